/*
 * Holds typed references to the views of the compass_widget layout: a bearing label, a FrameLayout
 * of images and three image views under a RelativeLayout root. inflate creates the layout and
 * passes it to bind, which can also wrap an existing tree. bind looks up all five children by ID
 * in a fixed order, throws on the first one absent, and only then calls the private constructor.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class CompassWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView compassBearing;

  @NonNull
  public final FrameLayout compassImages;

  @NonNull
  public final ImageView compassImg1;

  @NonNull
  public final ImageView compassImg2;

  @NonNull
  public final ImageView compassImg3;

  private CompassWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView compassBearing,
      @NonNull FrameLayout compassImages, @NonNull ImageView compassImg1,
      @NonNull ImageView compassImg2, @NonNull ImageView compassImg3) {
    this.rootView = rootView;
    this.compassBearing = compassBearing;
    this.compassImages = compassImages;
    this.compassImg1 = compassImg1;
    this.compassImg2 = compassImg2;
    this.compassImg3 = compassImg3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while false holds off attaching, which addView does only when
    // asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.compass_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that could not be found.
    int id;
    // Each ID is stored in id before its search; e.g. if compassImg2 is missing, the label, frame
    // and compassImg1 were found and the exception names compassImg2.
    missingId: {
      id = R.id.compass_bearing;
      TextView compassBearing = ViewBindings.findChildViewById(rootView, id);
      if (compassBearing == null) {
        break missingId;
      }

      id = R.id.compassImages;
      FrameLayout compassImages = ViewBindings.findChildViewById(rootView, id);
      if (compassImages == null) {
        break missingId;
      }

      id = R.id.compassImg1;
      // The three image views are found separately by their own IDs, so each must exist even if
      // they sit inside compassImages.
      ImageView compassImg1 = ViewBindings.findChildViewById(rootView, id);
      if (compassImg1 == null) {
        break missingId;
      }

      id = R.id.compassImg2;
      ImageView compassImg2 = ViewBindings.findChildViewById(rootView, id);
      if (compassImg2 == null) {
        break missingId;
      }

      id = R.id.compassImg3;
      ImageView compassImg3 = ViewBindings.findChildViewById(rootView, id);
      if (compassImg3 == null) {
        break missingId;
      }

      // Reached once all five views were found; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new CompassWidgetBinding((RelativeLayout) rootView, compassBearing, compassImages,
          compassImg1, compassImg2, compassImg3);
    }
    // Maps the failing ID to its resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
