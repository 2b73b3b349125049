/*
 * Binds ElevationMPLineChartWidget's chart field to the LineChart with id lc_elevation_chart found
 * under a source view, and clears it again on unbind. The one-argument constructor uses the widget
 * itself as that source.
 */
package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.norralio.cyrilor.R;

public class ElevationMPLineChartWidget_ViewBinding implements Unbinder {
    private ElevationMPLineChartWidget target;

    public ElevationMPLineChartWidget_ViewBinding(ElevationMPLineChartWidget target) {
        this(target, target);
    }

    public ElevationMPLineChartWidget_ViewBinding(ElevationMPLineChartWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the view is absent or is
        // not a LineChart.
        target.mLcElevationLineChart = Utils.findRequiredViewAsType(source, R.id.lc_elevation_chart, "field 'mLcElevationLineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        ElevationMPLineChartWidget target = this.target;
        // unbind works only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLcElevationLineChart = null;
    }
}
