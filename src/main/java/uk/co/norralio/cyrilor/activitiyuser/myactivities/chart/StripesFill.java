/*
 * Replaces the chart library's solid area fill under a line with horizontal stripes. When the
 * renderer fills a path, drawFilledPath clips the canvas to that path and builds a canvas-sized
 * bitmap of stripes in the fill colour. It then draws that bitmap across the chart content area,
 * so stripes appear only inside the filled region.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities.chart;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.common.base.Preconditions;

public class StripesFill extends LineChartRenderer {

    final Resources mResources;

    public StripesFill(LineDataProvider chart,
                       ChartAnimator animator,
                       ViewPortHandler viewPortHandler,
                       final Resources resources) {
        super(chart, animator, viewPortHandler);
        // Guava's checkNotNull throws NullPointerException at construction if no Resources are
        // given.
        mResources = Preconditions.checkNotNull(resources);
    }

    @Override
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // Saving and later restoring to this count removes the clip again, so drawing after the
        // fill is not limited to the filled path.
        int restoreCount = c.save();
        c.clipPath(filledPath);
        Drawable drawable = getChartFill(c, fillColor);
        // The bitmap is as large as the whole canvas, but its bounds are the content rectangle, so
        // it is stretched to fit that area.
        drawable.setBounds((int) mViewPortHandler.contentLeft(),
                (int) mViewPortHandler.contentTop(),
                (int) mViewPortHandler.contentRight(),
                (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(restoreCount);
    }

    private Drawable getChartFill(Canvas c, int fillColor) {
        final int STRIPE_STEP = 12;
        Bitmap bitmap = Bitmap.createBitmap(c.getWidth(),
                c.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(fillColor);
        Canvas canvas = new Canvas(bitmap);
        // Lines are drawn every 12 px from the bottom edge upward. The first line uses fillColor
        // as given; after it the alpha starts at 0.03 and grows by 0.03 per line. For example, the
        // second line gets (int)(0.03*255)=7, and from the 35th line (0.03*34=1.02, capped to 1)
        // the lines are fully opaque.
        int yPos = canvas.getHeight();
        float alpha = 0;
        while (yPos > 0) {
            canvas.drawLine(0,
                    yPos,
                    canvas.getWidth(),
                    yPos,
                    paint);
            yPos -= STRIPE_STEP;
            alpha += 0.03;
            if (alpha > 1) {
                alpha = 1f;
            }
            fillColor = changeColorAlpha(fillColor, alpha);
            paint.setColor(fillColor);
        }
        return new BitmapDrawable(mResources, bitmap);
    }

    private int changeColorAlpha(int color, float alpha) {
        // Converts the 0 to 1 fraction to a 0 to 255 alpha by truncation and keeps the colour's
        // RGB.
        return ColorUtils.setAlphaComponent(color, (int) (alpha * 255));
    }
}
