/*
 * Builds a map pin image by drawing a scaled difficulty icon onto a mutable copy of the premium
 * pin bitmap, then lets callers print text lines onto that same bitmap. The constructor and
 * setText both draw straight into the bitmap this drawable displays, so the result lives in its
 * pixels rather than being redrawn per frame.
 */
package uk.co.norralio.cyrilor.routes.discovery.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import uk.co.norralio.cyrilor.R;

public class PremiumRoutePinDrawable extends BitmapDrawable {

    /**
     * Layout constants are fractions of the pin bitmap size; for a 200 px wide pin the icon is 57
     * px square and placed 14 px from the left edge.
     */
    private static final float DIFFICULTY_ICON_PERCENT_LEFT_MARGIN = 0.07f;
    private static final float DIFFICULTY_ICON_PERCENT_TOP_MARGIN = 0.09f;
    private static final float DIFFICULTY_ICON_PERCENT_WIDTH = 0.285f;
    private static final float DIFFICULTY_TEXT_PERCENT_LEFT_MARGIN = 0.42f;
    private static final float DIFFICULTY_TEXT_PERCENT_TOP_MARGIN = 0.22f;

    private final Paint mTextPaint;

    public PremiumRoutePinDrawable(@NonNull final Context context, @DrawableRes final int difficultyIcon) {
        // The decoded pin is copied as a mutable ARGB_8888 bitmap because a Canvas can only draw
        // into a mutable bitmap.
        super(context.getResources(), BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_my_trails_pin_premium)
                .copy(Bitmap.Config.ARGB_8888, true));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // add the difficulty icon to the pin
        final Bitmap bitmap = getBitmap();
        final Canvas canvas = new Canvas(bitmap);
        final Bitmap difficultyBitmap = getScaledDifficultyBitmap(context, difficultyIcon,
                bitmap.getWidth());
        canvas.drawBitmap(difficultyBitmap,
                bitmap.getWidth() * DIFFICULTY_ICON_PERCENT_LEFT_MARGIN,
                bitmap.getHeight() * DIFFICULTY_ICON_PERCENT_TOP_MARGIN, null);

        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(context.getResources()
                .getDimensionPixelSize(R.dimen.premium_pin_text_size));
    }

    public void setText(final String pinText) {
        final Bitmap bitmap = getBitmap();
        final Canvas canvas = new Canvas(bitmap);

        final int x = (int) (bitmap.getWidth() * DIFFICULTY_TEXT_PERCENT_LEFT_MARGIN);
        int y = (int) (bitmap.getHeight() * DIFFICULTY_TEXT_PERCENT_TOP_MARGIN);

        // Each newline-separated line is drawn left aligned from 42% of the width, and y moves
        // down by the paint's line height (descent minus ascent), truncated to int on each step;
        // text is drawn over the existing pixels without clearing them.
        for (final String line : pinText.split("\n")) {
            canvas.drawText(line, x, y, mTextPaint);
            y += mTextPaint.descent() - mTextPaint.ascent();
        }
    }

    private Bitmap getScaledDifficultyBitmap(Context context, @DrawableRes int difficultyIcon,
                                      int pinWidth) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), difficultyIcon)
                .copy(Bitmap.Config.ARGB_4444, true);

        int desiredWidth = (int) (pinWidth * DIFFICULTY_ICON_PERCENT_WIDTH);

        // Scaled to a square 28.5% of the pin width regardless of the icon's own aspect ratio,
        // with filtering on.
        return Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredWidth, true);
    }
}
