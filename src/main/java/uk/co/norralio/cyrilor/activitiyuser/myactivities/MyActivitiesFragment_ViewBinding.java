/*
 * Connects MyActivitiesFragment's annotated fields and click handlers to views in an inflated
 * layout. The constructor looks up the distance and unit text views, the period spinner and the
 * chart by id. It also attaches debouncing click listeners to the history and add-activity views,
 * which call the fragment's handlers. unbind must be called at most once: it clears the fragment's
 * view fields and removes both listeners.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.norralio.cyrilor.R;

public class MyActivitiesFragment_ViewBinding implements Unbinder {
  public MyActivitiesFragment_ViewBinding(final MyActivitiesFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing or the view has the wrong type, so a
    // layout change fails here rather than later on null.
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mPeriodSpinner = Utils.findRequiredViewAsType(source, R.id.period_spinner, "field 'mPeriodSpinner'", Spinner.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.my_activity_history, "method 'onActivityHistoryClicked'");
    viewActivityHistory = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps opens a single new
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_activities_add_activity, "method 'onAddActivityClicked'");
    viewAddActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddActivityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyActivitiesFragment target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistance = null;
    target.mUnit = null;
    target.mPeriodSpinner = null;
    target.mChart = null;

    viewActivityHistory.setOnClickListener(null);
    viewActivityHistory = null;
    viewAddActivity.setOnClickListener(null);
    viewAddActivity = null;
  }

  private MyActivitiesFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewActivityHistory;

  private View viewAddActivity;
}
