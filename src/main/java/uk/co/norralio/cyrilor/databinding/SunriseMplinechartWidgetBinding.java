/*
 * Binds the sunrise chart widget layout: a LinearLayout root with two MPAndroidChart LineChart
 * views, a LinearLayout container for the lower chart, a background view, a small sun image and
 * two time text views. Callers create it through the inflate overloads, which inflate detached,
 * optionally add the root to a parent and then call bind. bind resolves the seven children in a
 * fixed order and either returns a binding holding them all or throws with the resource name of
 * the first one missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.norralio.cyrilor.R;

/**
 * Fields are public and final, so callers read the views directly; none is null once bind has
 * returned.
 */
public final class SunriseMplinechartWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSunriseChartFrontBottom;

  @NonNull
  public final View dayBackground;

  @NonNull
  public final ImageView imgMicroSun;

  @NonNull
  public final LineChart lcSunriseChart;

  @NonNull
  public final LineChart lcSunriseChartFrontBottom;

  @NonNull
  public final TextView tvTimeSunriseSunsetLabel;

  @NonNull
  public final TextView tvTimeValue;

  private SunriseMplinechartWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSunriseChartFrontBottom, @NonNull View dayBackground,
      @NonNull ImageView imgMicroSun, @NonNull LineChart lcSunriseChart,
      @NonNull LineChart lcSunriseChartFrontBottom, @NonNull TextView tvTimeSunriseSunsetLabel,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.containerSunriseChartFrontBottom = containerSunriseChartFrontBottom;
    this.dayBackground = dayBackground;
    this.imgMicroSun = imgMicroSun;
    this.lcSunriseChart = lcSunriseChart;
    this.lcSunriseChartFrontBottom = lcSunriseChartFrontBottom;
    this.tvTimeSunriseSunsetLabel = tvTimeSunriseSunsetLabel;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunriseMplinechartWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunriseMplinechartWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching is done by the addView below when attachToParent is
    // set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sunrise_mplinechart_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunriseMplinechartWidgetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.container_sunrise_chart_front_bottom;
      LinearLayout containerSunriseChartFrontBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerSunriseChartFrontBottom == null) {
        break missingId;
      }

      id = R.id.day_background;
      View dayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.img_micro_sun;
      ImageView imgMicroSun = ViewBindings.findChildViewById(rootView, id);
      if (imgMicroSun == null) {
        break missingId;
      }

      id = R.id.lc_sunrise_chart;
      // findChildViewById is generic, so assigning its result to LineChart casts it; a view with
      // this id of another type would throw ClassCastException instead of the missing-view
      // message.
      LineChart lcSunriseChart = ViewBindings.findChildViewById(rootView, id);
      if (lcSunriseChart == null) {
        break missingId;
      }

      id = R.id.lc_sunrise_chart_front_bottom;
      LineChart lcSunriseChartFrontBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcSunriseChartFrontBottom == null) {
        break missingId;
      }

      id = R.id.tv_time_sunrise_sunset_label;
      TextView tvTimeSunriseSunsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunriseSunsetLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only after every child has been found.
      return new SunriseMplinechartWidgetBinding((LinearLayout) rootView,
          containerSunriseChartFrontBottom, dayBackground, imgMicroSun, lcSunriseChart,
          lcSunriseChartFrontBottom, tvTimeSunriseSunsetLabel, tvTimeValue);
    }
    // For example, if tv_time_value is absent, the six earlier views are found, id holds
    // R.id.tv_time_value, and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
