/*
 * Turns an envelope's width into a whole-number zoom level scaled to the device's screen width,
 * which is read once at construction.
 */
package uk.co.norralio.cyrilor.mapboxlegacy;

import android.content.Context;

import com.esri.core.geometry.Envelope;

import uk.co.norralio.cyrilor.util.ScreenUtil;

/**
 * Calculates the value that is used to force the Mapbox zoom values.
 */

public class MapCalculation {
    private static final int GLOBE_WIDTH = 256;
    private static final double LN2 = 0.6931471805599453;
    private final int mScreenWidth;

    public MapCalculation(Context context) {
        this.mScreenWidth = ScreenUtil.getScreenSize(context).x;
    }

    public float getZoomForEnvelope(Envelope envelope) {
        double width = envelope.getWidth();
        // zoom = round(log2(360 × screenWidth ÷ width ÷ 256)), and dividing by LN2 turns the
        // natural log into base 2; e.g. a 1080-pixel screen and width 11.19 give log2(135.7) ≈
        // 7.08, so 7.
        return Math.round(Math.log(360 * mScreenWidth / width / GLOBE_WIDTH) / LN2);
    }
}
