/*
 * Binds the map button overlay layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up each required child by id, casts the root to ConstraintLayout
 * and passes every view to the private constructor. Callers read the public fields to wire
 * listeners and use getRoot to place the tree. Lookups run in a fixed order, and the first absent
 * id ends binding with a NullPointerException that names that id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class TrackActivityFragmentButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton bearingButton;

  @NonNull
  public final AppCompatImageButton expandButton;

  @NonNull
  public final AppCompatImageButton layersButton;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mapButtonsContainer;

  @NonNull
  public final AppCompatImageButton myLocationButton;

  @NonNull
  public final AppCompatImageButton recordButton;

  private TrackActivityFragmentButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton bearingButton, @NonNull AppCompatImageButton expandButton,
      @NonNull AppCompatImageButton layersButton,
      @NonNull ConstraintLayout mapButtonsContainer,
      @NonNull AppCompatImageButton myLocationButton,
      @NonNull AppCompatImageButton recordButton) {
    this.rootView = rootView;
    this.bearingButton = bearingButton;
    this.expandButton = expandButton;
    this.layersButton = layersButton;
    this.mapButtonsContainer = mapButtonsContainer;
    this.myLocationButton = myLocationButton;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackActivityFragmentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackActivityFragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can still supply layout
    // params while addView runs only on request. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.track_activity_fragment_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackActivityFragmentButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. For example, if bearingButton is found but expandButton
    // is absent, id holds R.id.expandButton when the message is built.
    missingId: {
      id = R.id.bearingButton;
      AppCompatImageButton bearingButton = ViewBindings.findChildViewById(rootView, id);
      if (bearingButton == null) {
        break missingId;
      }

      id = R.id.expandButton;
      AppCompatImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.layersButton;
      AppCompatImageButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      // Takes the root itself instead of doing a lookup, so no id check guards it. A root that is
      // not a ConstraintLayout fails here with a ClassCastException before myLocationButton is
      // searched.
      ConstraintLayout mapButtonsContainer = (ConstraintLayout) rootView;

      id = R.id.myLocationButton;
      AppCompatImageButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AppCompatImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      return new TrackActivityFragmentButtonsBinding((ConstraintLayout) rootView, bearingButton,
          expandButton, layersButton, mapButtonsContainer, myLocationButton, recordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
