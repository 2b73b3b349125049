/*
 * Binds the four views of one speed edit row, under a ConstraintLayout root: an image, a name
 * label, an input field and a unit label. inflate builds the row from R.layout.speed_edit_view,
 * optionally adds it to a parent, and hands the row's root to bind. bind either returns a complete
 * binding or throws, naming the first missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public final class SpeedEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OsFormEditText input;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  private SpeedEditViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull OsFormEditText input, @NonNull TextView name, @NonNull TextView unit) {
    this.rootView = rootView;
    this.image = image;
    this.input = input;
    this.name = name;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself, which bind needs; addView below
    // does the attaching, so with attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.speed_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run image, input, name, unit; the first that returns null ends the block, and its id
    // is the one reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input;
      // The result is cast to OsFormEditText by the assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      OsFormEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another class throws ClassCastException only
      // after all four children were found.
      return new SpeedEditViewBinding((ConstraintLayout) rootView, image, input, name, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
