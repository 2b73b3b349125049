/*
 * Wraps a drawable resource in a bitmap at least 48dp on each side. The drawable is drawn unscaled
 * and centred on a transparent canvas, so a small icon gets a larger bitmap area, while a side
 * already past the minimum keeps its own size.
 */
package uk.co.norralio.cyrilor.routes.map.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import uk.co.norralio.cyrilor.util.ScreenUtil;

/**
 * Provides utilities to manage drawable
 */
public final class DrawableUtil {

    private static final boolean DEBUG = false;

    private DrawableUtil() {
    }

    /**
     * Generates a Drawable from drawable with width and height of at least 48dp
     */
    public static BitmapDrawable generateDrawable(Context context, @DrawableRes int drawableRes) {
        // Intrinsic sizes are used as they are, so the icon is only padded and never scaled.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Generates a minimum of 48dp drawable
        final int minSize = ScreenUtil.dpToPx(context, 48);

        int parentWidth = width;
        int parentHeight = height;
        // Each side grows on its own: with a 144px minimum, a 96x200 drawable gives a 144x200
        // parent.
        if (width < minSize) {
            parentWidth = minSize;
        }
        if (height < minSize) {
            parentHeight = minSize;
        }

        int y = 0;
        if (parentHeight > height) {
            y = (parentHeight - height) / 2;
        }

        // Integer division floors the offset: 144-96 gives x=24, and an odd gap of 49 also gives
        // 24, leaving the extra pixel on the right.
        int x = 0;
        if (parentWidth > width) {
            x = (parentWidth - width) / 2;
        }

        // A new ARGB_8888 bitmap starts fully transparent, so the padding stays see-through.
        Bitmap bitmap = Bitmap.createBitmap(parentWidth, parentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(x, y, x + width, y + height);
        drawable.draw(canvas);

        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
