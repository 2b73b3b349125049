/*
 * Binds the my activities screen, a ConstraintLayout root holding a toolbar, an add button, a
 * coordinator layout, a distance detail view, a history chart inside a container, a period
 * dropdown inside a container and a pop-ups list. Both inflate overloads inflate the layout
 * detached and pass its root to bind, which looks up the nine children in a fixed order and stops
 * at the first one that is missing. A returned binding therefore has every field set to a view
 * inside the same root. Callers that inflate with attachToParent true must pass a non-null parent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsActivityHistoryWidget;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.ui.view.DetailComponent;
import uk.co.norralio.ui.widgets.PopUpsComponent;
import uk.co.norralio.ui.widgets.dropdown.Dropdown;

public final class MyActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addActivityButton;

  /**
   * A child of the root, not the root itself: getRoot() returns the ConstraintLayout, and this
   * CoordinatorLayout is found by id like any other child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final OsActivityHistoryWidget historyChart;

  /**
   * The chart and this container are looked up separately by id, so each must carry its own id in
   * the layout; the binding does not derive one from the other.
   */
  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final DetailComponent myActivitiesDistance;

  @NonNull
  public final OsToolbar myActivitiesToolbar;

  @NonNull
  public final FrameLayout periodContainer;

  @NonNull
  public final Dropdown periodsDropdown;

  @NonNull
  public final PopUpsComponent popupsList;

  private MyActivitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addActivityButton,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull OsActivityHistoryWidget historyChart, @NonNull FrameLayout historyContainer,
      @NonNull DetailComponent myActivitiesDistance, @NonNull OsToolbar myActivitiesToolbar,
      @NonNull FrameLayout periodContainer, @NonNull Dropdown periodsDropdown,
      @NonNull PopUpsComponent popupsList) {
    this.rootView = rootView;
    this.addActivityButton = addActivityButton;
    this.coordinatorLayout = coordinatorLayout;
    this.historyChart = historyChart;
    this.historyContainer = historyContainer;
    this.myActivitiesDistance = myActivitiesDistance;
    this.myActivitiesToolbar = myActivitiesToolbar;
    this.periodContainer = periodContainer;
    this.periodsDropdown = periodsDropdown;
    this.popupsList = popupsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the fragment root; adding it to parent
    // afterwards keeps the cast in bind on the right view.
    View root = inflater.inflate(R.layout.my_activities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitiesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below: if historyChart and popupsList are both missing, id still
    // names historyChart when the break happens, so the message reports only that one.
    missingId: {
      id = R.id.addActivityButton;
      AppCompatImageButton addActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (addActivityButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.historyChart;
      OsActivityHistoryWidget historyChart = ViewBindings.findChildViewById(rootView, id);
      if (historyChart == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.myActivitiesDistance;
      DetailComponent myActivitiesDistance = ViewBindings.findChildViewById(rootView, id);
      if (myActivitiesDistance == null) {
        break missingId;
      }

      id = R.id.myActivitiesToolbar;
      OsToolbar myActivitiesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myActivitiesToolbar == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      FrameLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodsDropdown;
      Dropdown periodsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (periodsDropdown == null) {
        break missingId;
      }

      id = R.id.popupsList;
      PopUpsComponent popupsList = ViewBindings.findChildViewById(rootView, id);
      if (popupsList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here after all nine lookups passed.
      return new MyActivitiesFragmentBinding((ConstraintLayout) rootView, addActivityButton,
          coordinatorLayout, historyChart, historyContainer, myActivitiesDistance,
          myActivitiesToolbar, periodContainer, periodsDropdown, popupsList);
    }
    // The message carries the resource name of id in the form package:id/entry, which points at
    // the layout entry to restore more directly than the integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
