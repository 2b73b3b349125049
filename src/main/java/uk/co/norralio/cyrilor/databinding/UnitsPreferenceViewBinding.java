/*
 * Binds the units preference layout, with a toolbar and two checkable text views for imperial and
 * metric, to typed fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds the three children by id in order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise stores them with the root cast to
 * ConstraintLayout.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class UnitsPreferenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OsToolbar toolbar;

  @NonNull
  public final CheckedTextView unitsImperial;

  @NonNull
  public final CheckedTextView unitsMetric;

  private UnitsPreferenceViewBinding(@NonNull ConstraintLayout rootView, @NonNull OsToolbar toolbar,
      @NonNull CheckedTextView unitsImperial, @NonNull CheckedTextView unitsMetric) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.unitsImperial = unitsImperial;
    this.unitsMetric = unitsMetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitsPreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitsPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout params come from the parent without attaching. addView
    // below adds the tree only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.units_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitsPreferenceViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw, with id still holding that lookup. For example, a
    // layout with toolbar and unitsImperial but no unitsMetric ends with id equal to
    // R.id.unitsMetric.
    missingId: {
      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitsImperial;
      CheckedTextView unitsImperial = ViewBindings.findChildViewById(rootView, id);
      if (unitsImperial == null) {
        break missingId;
      }

      id = R.id.unitsMetric;
      CheckedTextView unitsMetric = ViewBindings.findChildViewById(rootView, id);
      if (unitsMetric == null) {
        break missingId;
      }

      // The root is cast only after all three views are found. A root that is not a
      // ConstraintLayout and also lacks a child therefore reports the missing id rather than a
      // ClassCastException.
      return new UnitsPreferenceViewBinding((ConstraintLayout) rootView, toolbar, unitsImperial,
          unitsMetric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
