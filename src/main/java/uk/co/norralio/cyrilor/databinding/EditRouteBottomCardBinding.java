/*
 * Wraps the edit_route_bottom_card layout so callers get typed references to its seventeen child
 * views plus the MotionLayout root. Either inflate overload inflates the layout without attaching
 * it, adds it to the parent if asked, and hands the root to bind. bind looks up each child by id
 * in a fixed order and passes them all to the private constructor. If any lookup returns null,
 * bind stops there and throws a NullPointerException naming that resource, so an instance exists
 * only when every view was found. All fields are final, so an instance keeps the same views for
 * its whole life.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.elevation.OsElevationWidget;
import uk.co.norralio.ui.view.DetailComponent;

/**
 * A {@link ViewBinding} implementation for R.layout.edit_route_bottom_card
 */
@SuppressWarnings("AlibabaRemoveCommentedCode")
public final class EditRouteBottomCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * MotionLayout, so the layout root must be one.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * A {@link DetailComponent } View whose id is editCardAscent
   */
  @NonNull
  public final DetailComponent editCardAscent;

  /**
   * A {@link View } View whose id is editCardBackground
   */
  @NonNull
  public final View editCardBackground;

  /**
   * A {@link Guideline } View whose id is editCardBottomGuideline
   */
  @NonNull
  public final Guideline editCardBottomGuideline;

  /**
   * A {@link MaterialButton } View whose id is editCardCancelButton
   */
  @NonNull
  public final MaterialButton editCardCancelButton;

  /**
   * A {@link AppCompatImageButton } View whose id is editCardCancelIcon
   */
  @NonNull
  public final AppCompatImageButton editCardCancelIcon;

  /**
   * A {@link DetailComponent } View whose id is editCardDescent
   */
  @NonNull
  public final DetailComponent editCardDescent;

  /**
   * A {@link Group } View whose id is editCardDetailsGroup
   */
  @NonNull
  public final Group editCardDetailsGroup;

  /**
   * A {@link DetailComponent } View whose id is editCardDistance
   */
  @NonNull
  public final DetailComponent editCardDistance;

  /**
   * A {@link OsElevationWidget } View whose id is editCardElevation
   */
  @NonNull
  public final OsElevationWidget editCardElevation;

  /**
   * A {@link MaterialTextView } View whose id is editCardElevationTitle
   */
  @NonNull
  public final MaterialTextView editCardElevationTitle;

  /**
   * A {@link CircularProgressIndicator } View whose id is editCardProgress
   */
  @NonNull
  public final CircularProgressIndicator editCardProgress;

  /**
   * A {@link MaterialButton } View whose id is editCardSaveButton
   */
  @NonNull
  public final MaterialButton editCardSaveButton;

  /**
   * A {@link DetailComponent } View whose id is editCardTime
   */
  @NonNull
  public final DetailComponent editCardTime;

  /**
   * A {@link MaterialTextView } View whose id is editCardTitle
   */
  @NonNull
  public final MaterialTextView editCardTitle;

  /**
   * A {@link AppCompatImageView } View whose id is editDragBackground
   */
  @NonNull
  public final AppCompatImageView editDragBackground;

  /**
   * A {@link AppCompatImageView } View whose id is editDragIcon
   */
  @NonNull
  public final AppCompatImageView editDragIcon;

  /**
   * A {@link MaterialTextView } View whose id is onBoardingTitle
   */
  @NonNull
  public final MaterialTextView onBoardingTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null when
   * it arrives; the constructor just stores them.
   */
  private EditRouteBottomCardBinding(@NonNull MotionLayout rootView,
      @NonNull DetailComponent editCardAscent, @NonNull View editCardBackground,
      @NonNull Guideline editCardBottomGuideline, @NonNull MaterialButton editCardCancelButton,
      @NonNull AppCompatImageButton editCardCancelIcon, @NonNull DetailComponent editCardDescent,
      @NonNull Group editCardDetailsGroup, @NonNull DetailComponent editCardDistance,
      @NonNull OsElevationWidget editCardElevation,
      @NonNull MaterialTextView editCardElevationTitle,
      @NonNull CircularProgressIndicator editCardProgress,
      @NonNull MaterialButton editCardSaveButton, @NonNull DetailComponent editCardTime,
      @NonNull MaterialTextView editCardTitle, @NonNull AppCompatImageView editDragBackground,
      @NonNull AppCompatImageView editDragIcon, @NonNull MaterialTextView onBoardingTitle) {
    this.rootView = rootView;
    this.editCardAscent = editCardAscent;
    this.editCardBackground = editCardBackground;
    this.editCardBottomGuideline = editCardBottomGuideline;
    this.editCardCancelButton = editCardCancelButton;
    this.editCardCancelIcon = editCardCancelIcon;
    this.editCardDescent = editCardDescent;
    this.editCardDetailsGroup = editCardDetailsGroup;
    this.editCardDistance = editCardDistance;
    this.editCardElevation = editCardElevation;
    this.editCardElevationTitle = editCardElevationTitle;
    this.editCardProgress = editCardProgress;
    this.editCardSaveButton = editCardSaveButton;
    this.editCardTime = editCardTime;
    this.editCardTitle = editCardTitle;
    this.editDragBackground = editDragBackground;
    this.editDragIcon = editDragIcon;
    this.onBoardingTitle = onBoardingTitle;
  }

  /**
   * Returns the same MotionLayout that bind received, which callers typically pass to
   * setContentView or return from onCreateView.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static EditRouteBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root itself afterwards. With attachToParent
   * true, LayoutInflater.inflate would return the parent instead of the inflated MotionLayout, and
   * bind needs the layout root. Example: with a parent and attachToParent true, the parent gains
   * one child, the MotionLayout, and bind then searches that child.
   */
  @NonNull
  public static EditRouteBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_route_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup path as binding an already inflated view, so a layout missing any
    // required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static EditRouteBottomCardBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup fails, control leaves the labeled
    // block with id still set to the failing id, so the error message after the block can name it.
    int id;
    // Labeled block that gives every failed lookup a single exit. The block's last statement
    // returns, so code after it runs only after a break.
    missingId:
    {
      // ViewBindings.findChildViewById searches rootView's child views for the id. Lookups run in
      // this fixed order and stop at the first null, so only the first absent id is reported even
      // if several are missing.
      id = R.id.editCardAscent;
      DetailComponent editCardAscent = ViewBindings.findChildViewById(rootView, id);
      if (editCardAscent == null) {
        break missingId;
      }

      id = R.id.editCardBackground;
      View editCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (editCardBackground == null) {
        break missingId;
      }

      id = R.id.editCardBottomGuideline;
      Guideline editCardBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editCardBottomGuideline == null) {
        break missingId;
      }

      id = R.id.editCardCancelButton;
      MaterialButton editCardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardCancelButton == null) {
        break missingId;
      }

      id = R.id.editCardCancelIcon;
      AppCompatImageButton editCardCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCardCancelIcon == null) {
        break missingId;
      }

      id = R.id.editCardDescent;
      DetailComponent editCardDescent = ViewBindings.findChildViewById(rootView, id);
      if (editCardDescent == null) {
        break missingId;
      }

      id = R.id.editCardDetailsGroup;
      Group editCardDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (editCardDetailsGroup == null) {
        break missingId;
      }

      id = R.id.editCardDistance;
      DetailComponent editCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (editCardDistance == null) {
        break missingId;
      }

      id = R.id.editCardElevation;
      OsElevationWidget editCardElevation = ViewBindings.findChildViewById(rootView, id);
      if (editCardElevation == null) {
        break missingId;
      }

      id = R.id.editCardElevationTitle;
      MaterialTextView editCardElevationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardElevationTitle == null) {
        break missingId;
      }

      id = R.id.editCardProgress;
      CircularProgressIndicator editCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (editCardProgress == null) {
        break missingId;
      }

      id = R.id.editCardSaveButton;
      MaterialButton editCardSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardSaveButton == null) {
        break missingId;
      }

      id = R.id.editCardTime;
      DetailComponent editCardTime = ViewBindings.findChildViewById(rootView, id);
      if (editCardTime == null) {
        break missingId;
      }

      id = R.id.editCardTitle;
      MaterialTextView editCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardTitle == null) {
        break missingId;
      }

      id = R.id.editDragBackground;
      AppCompatImageView editDragBackground = ViewBindings.findChildViewById(rootView, id);
      if (editDragBackground == null) {
        break missingId;
      }

      id = R.id.editDragIcon;
      AppCompatImageView editDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (editDragIcon == null) {
        break missingId;
      }

      id = R.id.onBoardingTitle;
      MaterialTextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a MotionLayout.
      return new EditRouteBottomCardBinding((MotionLayout) rootView, editCardAscent,
          editCardBackground, editCardBottomGuideline, editCardCancelButton, editCardCancelIcon,
          editCardDescent, editCardDetailsGroup, editCardDistance, editCardElevation,
          editCardElevationTitle, editCardProgress, editCardSaveButton, editCardTime, editCardTitle,
          editDragBackground, editDragIcon, onBoardingTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with the
    // resource name, for example a message naming editCardTime when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
