/*
 * Binds the my_activities_view screen, exposing a distance read-out, a LineChart from the
 * com.github.mikephil.charting package, a period Spinner, share and add controls, a toolbar and a
 * top container. Both inflate overloads end in bind, which checks nine IDs in a fixed order and
 * throws naming the first one that is absent. The top container is the only view looked up without
 * a check, so its field may be null. Every other field of a returned binding is non-null.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class MyActivitiesViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RelativeLayout distanceView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView myActivitiesAddActivity;

  @NonNull
  public final OsButton myActivitiesShareButton;

  /**
   * Nullable because bind accepts layouts without this view, so callers must check for null before
   * using it.
   */
  @Nullable
  public final LinearLayout myActivitiesTopView;

  @NonNull
  public final TextView myActivityHistory;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final OsToolbar toolbar;

  @NonNull
  public final TextView unit;

  private MyActivitiesViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
      @NonNull RelativeLayout distanceView, @NonNull LineChart lineChart,
      @NonNull TextView myActivitiesAddActivity, @NonNull OsButton myActivitiesShareButton,
      @Nullable LinearLayout myActivitiesTopView, @NonNull TextView myActivityHistory,
      @NonNull Spinner periodSpinner, @NonNull OsToolbar toolbar, @NonNull TextView unit) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceView = distanceView;
    this.lineChart = lineChart;
    this.myActivitiesAddActivity = myActivitiesAddActivity;
    this.myActivitiesShareButton = myActivitiesShareButton;
    this.myActivitiesTopView = myActivitiesTopView;
    this.myActivityHistory = myActivityHistory;
    this.periodSpinner = periodSpinner;
    this.toolbar = toolbar;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the explicit add below requires a non-null parent.
    View root = inflater.inflate(R.layout.my_activities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitiesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Nine required IDs are checked in this block; the optional top view sits among them and never
    // assigns id.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_view;
      RelativeLayout distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.my_activities_add_activity;
      TextView myActivitiesAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (myActivitiesAddActivity == null) {
        break missingId;
      }

      id = R.id.my_activities_share_button;
      OsButton myActivitiesShareButton = ViewBindings.findChildViewById(rootView, id);
      if (myActivitiesShareButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      LinearLayout myActivitiesTopView = ViewBindings.findChildViewById(rootView,
          R.id.my_activities_top_view);

      // id is reassigned here after the optional lookup, so it names a required view when a later
      // break fires. A missing top view never reaches the throw.
      id = R.id.my_activity_history;
      TextView myActivityHistory = ViewBindings.findChildViewById(rootView, id);
      if (myActivityHistory == null) {
        break missingId;
      }

      id = R.id.period_spinner;
      Spinner periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so only a view with this ID inside
      // this layout counts.
      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The possibly null top view is passed through unchanged; every other argument was
      // null-checked above.
      return new MyActivitiesViewBinding((RelativeLayout) rootView, distance, distanceView,
          lineChart, myActivitiesAddActivity, myActivitiesShareButton, myActivitiesTopView,
          myActivityHistory, periodSpinner, toolbar, unit);
    }
    // Names the failing ID, for example the one for period_spinner when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
