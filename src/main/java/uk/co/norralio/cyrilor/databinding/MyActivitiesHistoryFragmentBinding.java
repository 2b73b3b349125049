/*
 * Wraps the my_activities_history_fragment layout in an object with typed, final references to its
 * root ConstraintLayout and five child views. Both inflate overloads end in bind, which finds each
 * child by id and passes the results to the private constructor, so an instance exists only when
 * every view was found. The public fields then give direct access to those views.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public final class MyActivitiesHistoryFragmentBinding implements ViewBinding {
  /**
   * Private root held for getRoot; bind casts the bound view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OsRecyclerView activities;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final MaterialCardView emptyView;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final TextView label;

  private MyActivitiesHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OsRecyclerView activities, @NonNull TextView emptyLabel,
      @NonNull MaterialCardView emptyView, @NonNull AppCompatImageButton infoButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.activities = activities;
    this.emptyLabel = emptyLabel;
    this.emptyView = emptyView;
    this.infoButton = infoButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitiesHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitiesHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: the parent only shapes the root's layout params, and attaching
    // is done by addView below, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.my_activities_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitiesHistoryFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in field order; with emptyLabel and label both absent, the message names
    // emptyLabel only.
    missingId: {
      id = R.id.activities;
      OsRecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MaterialCardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root even after every child
      // was found.
      return new MyActivitiesHistoryFragmentBinding((ConstraintLayout) rootView, activities,
          emptyLabel, emptyView, infoButton, label);
    }
    // id holds the id that failed, e.g. R.id.infoButton after three lookups succeed;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
