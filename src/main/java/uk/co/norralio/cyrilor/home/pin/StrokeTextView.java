/*
 * Draws its text with a white shadow centred under the glyphs. Every constructor calls init, so
 * views made in code and views inflated from layouts both get the halo.
 */
package uk.co.norralio.cyrilor.home.pin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a white halo around its letters, so it stays readable over the map.
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * The radius is given in dp and converted to pixels in init. For example, a density of 2.0
     * gives a shadow radius of 4 pixels.
     */
    private static final float STROKE_RADIUS_DP = 2f;

    public StrokeTextView(Context context) {
        super(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Zero x and y offsets keep the shadow centred, so it spreads evenly around each letter.
        setShadowLayer(STROKE_RADIUS_DP * getResources().getDisplayMetrics().density, 0, 0, Color.WHITE);
    }
}
