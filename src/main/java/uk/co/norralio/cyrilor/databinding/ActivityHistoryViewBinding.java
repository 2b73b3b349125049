/*
 * View binding for the activity_history_view layout: it wraps a RelativeLayout root holding a
 * delete-confirmation overlay, a recycler and a toolbar. inflate() inflates without attaching,
 * adds the root to the parent only on request, and then calls bind(). bind() looks up all three
 * children and throws NullPointerException naming the first one it cannot find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class ActivityHistoryViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind() gets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OsAlertOverlayWidget activityHistoryDeleteConfirmation;

  @NonNull
  public final OsRecyclerView activityHistoryRecycler;

  @NonNull
  public final OsToolbar toolbar;

  private ActivityHistoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OsAlertOverlayWidget activityHistoryDeleteConfirmation,
      @NonNull OsRecyclerView activityHistoryRecycler, @NonNull OsToolbar toolbar) {
    this.rootView = rootView;
    this.activityHistoryDeleteConfirmation = activityHistoryDeleteConfirmation;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind()
    // requires; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_history_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one its id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing:
      // the first one in this sequence wins.
      id = R.id.activity_history_delete_confirmation;
      OsAlertOverlayWidget activityHistoryDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryDeleteConfirmation == null) {
        break missingId;
      }

      id = R.id.activity_history_recycler;
      OsRecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityHistoryViewBinding((RelativeLayout) rootView,
          activityHistoryDeleteConfirmation, activityHistoryRecycler, toolbar);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
