/*
 * Gives typed access to the container, toolbar and text view of the legend_us_view layout, so
 * callers do not have to look each one up by ID. Both inflate methods build the view tree and pass
 * its root to bind. bind finds every required child by ID and stops at the first one that is
 * absent. bind can also wrap a tree that was inflated elsewhere, provided that tree holds the same
 * IDs.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class LegendUsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final OsToolbar legendToolbar;

  @NonNull
  public final TextView legendUsModern;

  private LegendUsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout legendContainer, @NonNull OsToolbar legendToolbar,
      @NonNull TextView legendUsModern) {
    this.rootView = rootView;
    this.legendContainer = legendContainer;
    this.legendToolbar = legendToolbar;
    this.legendUsModern = legendUsModern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout parameters and
    // attaching happens in the next step. As a result, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.legend_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendUsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the ID that failed.
    // For example, if legendContainer is found but legendToolbar is not, the label exits with id
    // equal to R.id.legendToolbar.
    missingId: {
      id = R.id.legendContainer;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legendToolbar;
      OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legendToolbar == null) {
        break missingId;
      }

      id = R.id.legend_us_modern;
      TextView legendUsModern = ViewBindings.findChildViewById(rootView, id);
      if (legendUsModern == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LegendUsViewBinding((ConstraintLayout) rootView, legendContainer, legendToolbar,
          legendUsModern);
    }
    // This is reached only through a break. getResourceName turns the int ID into
    // package:type/entry form, so the exception names the view, for example one ending in
    // id/legendToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
