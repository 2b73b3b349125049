/*
 * Binds the tracking finished layout, with a grabber view, cancel and finish buttons and two
 * message text views, to typed fields. inflate creates the tree and hands it to bind, which finds
 * each required child by id in a fixed order and builds the instance through the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * it. A finished instance only holds references, so reading its fields does no further lookups.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;

/**
 * Class that provides view binding for the tracking finished fragment
 */
public final class TrackingFinishedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetGrabber;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Refers to the root view itself, filled from the cast in bind, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout controlRoot;

  @NonNull
  public final MaterialButton finish;

  @NonNull
  public final TextView messagePartOne;

  @NonNull
  public final TextView messagePartTwo;

  private TrackingFinishedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetGrabber, @NonNull MaterialButton cancel,
      @NonNull ConstraintLayout controlRoot, @NonNull MaterialButton finish,
      @NonNull TextView messagePartOne, @NonNull TextView messagePartTwo) {
    this.rootView = rootView;
    this.bottomSheetGrabber = bottomSheetGrabber;
    this.cancel = cancel;
    this.controlRoot = controlRoot;
    this.finish = finish;
    this.messagePartOne = messagePartOne;
    this.messagePartTwo = messagePartTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the parent can supply layout params without attaching.
    // The view is added below only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.tracking_finished_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingFinishedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block jumps straight to the throw, with id left at the failed lookup.
    // For example, a layout without a cancel view reports R.id.cancel, and finish is never
    // searched.
    missingId: {
      id = R.id.bottomSheetGrabber;
      View bottomSheetGrabber = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGrabber == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No id check protects this cast. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before finish, messagePartOne and messagePartTwo are looked up.
      ConstraintLayout controlRoot = (ConstraintLayout) rootView;

      id = R.id.finish;
      MaterialButton finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.messagePartOne;
      TextView messagePartOne = ViewBindings.findChildViewById(rootView, id);
      if (messagePartOne == null) {
        break missingId;
      }

      id = R.id.messagePartTwo;
      TextView messagePartTwo = ViewBindings.findChildViewById(rootView, id);
      if (messagePartTwo == null) {
        break missingId;
      }

      return new TrackingFinishedFragmentBinding((ConstraintLayout) rootView, bottomSheetGrabber,
          cancel, controlRoot, finish, messagePartOne, messagePartTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
