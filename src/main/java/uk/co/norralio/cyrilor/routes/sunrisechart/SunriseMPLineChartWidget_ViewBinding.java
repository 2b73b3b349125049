/*
 * Looks up the sunrise widget's two line charts, the bottom chart's container and two text views
 * in a source view, and assigns them to the target's fields. unbind later sets those fields to
 * null again. The two-argument constructor lets the lookup root differ from the target, and unbind
 * may run only once for each binding.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.norralio.cyrilor.R;

public class SunriseMPLineChartWidget_ViewBinding implements Unbinder {
  private SunriseMPLineChartWidget target;

  public SunriseMPLineChartWidget_ViewBinding(SunriseMPLineChartWidget target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
   * name appears in that error message.
   */
  public SunriseMPLineChartWidget_ViewBinding(SunriseMPLineChartWidget target, View source) {
    this.target = target;

    target.lcSunriseLineChart = Utils.findRequiredViewAsType(source, R.id.lc_sunrise_chart, "field 'lcSunriseLineChart'", LineChart.class);
    target.lcSunriseLineChartFrontBottom = Utils.findRequiredViewAsType(source, R.id.lc_sunrise_chart_front_bottom, "field 'lcSunriseLineChartFrontBottom'", LineChart.class);
    target.containerSunriseChartFrontBottom = Utils.findRequiredViewAsType(source, R.id.container_sunrise_chart_front_bottom, "field 'containerSunriseChartFrontBottom'", ViewGroup.class);
    target.tvTimeSunriseSunsetLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_sunrise_sunset_label, "field 'tvTimeSunriseSunsetLabel'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SunriseMPLineChartWidget target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcSunriseLineChart = null;
    target.lcSunriseLineChartFrontBottom = null;
    target.containerSunriseChartFrontBottom = null;
    target.tvTimeSunriseSunsetLabel = null;
    target.tvTimeValue = null;
  }
}
