// Stand-in for MPAndroidChart's LineChart (JitPack only, not served): a plain view that draws no chart. Only the view
// type the view bindings name; the older chart widgets that use the chart's API stay out of the build.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
