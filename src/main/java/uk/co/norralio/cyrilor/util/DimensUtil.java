package uk.co.norralio.cyrilor.util;

import android.content.res.Resources;

import androidx.annotation.DimenRes;

/**
 * Reads dimension resources for views that are sized in code.
 */
public final class DimensUtil {

    private DimensUtil() {
    }

    /**
     * The dimension in whole pixels, as a view's padding or margin takes it.
     */
    public static int getDimenInPixels(Resources resources, @DimenRes int dimenRes) {
        return resources.getDimensionPixelSize(dimenRes);
    }

    /**
     * The dimension in dp (its pixel size divided by the screen density), as chart line widths and
     * text sizes take it.
     */
    public static float getDimenInDpValue(Resources resources, @DimenRes int dimenRes) {
        return resources.getDimension(dimenRes) / resources.getDisplayMetrics().density;
    }
}
