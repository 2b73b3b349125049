/*
 * Binds the my_activities_period_fragment layout to a ConstraintLayout root and three children:
 * cancel, handle and periods. Either inflate overload inflates the layout and calls bind, which
 * finds each child by id, stops at the first one absent, and otherwise builds the instance through
 * the private constructor.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public final class MyActivitiesPeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Looked up as a plain View, so bind checks only that the id exists, not its class.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final OsRecyclerView periods;

  private MyActivitiesPeriodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull View handle, @NonNull OsRecyclerView periods) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.handle = handle;
    this.periods = periods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitiesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitiesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.my_activities_period_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitiesPeriodFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Three lookups in order cancel, handle, periods; if only periods is missing, id ends as
    // R.id.periods and that name is reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.periods;
      OsRecyclerView periods = ViewBindings.findChildViewById(rootView, id);
      if (periods == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new MyActivitiesPeriodFragmentBinding((ConstraintLayout) rootView, cancel, handle,
          periods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
