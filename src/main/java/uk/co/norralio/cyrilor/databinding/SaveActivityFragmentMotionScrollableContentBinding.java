/*
 * Wraps the inflated save-activity content layout and exposes each required child view as a final
 * field, so callers reach the views without repeated lookups. The two inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind resolves every child id in a
 * fixed order and only then builds the instance through the private constructor. bind can also be
 * called directly on a view tree that was inflated elsewhere. Any failed lookup aborts the whole
 * bind, so a returned binding has every field non-null.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.elevation.OsElevationWidget;
import uk.co.norralio.cyrilor.widgets.selector.SmallActivitySelectorWidget;
import uk.co.norralio.ui.view.DetailComponent;
import uk.co.norralio.ui.widgets.ActivityNotesWidget;
import uk.co.norralio.ui.widgets.PopUpsComponent;
import uk.co.norralio.ui.widgets.SaveActivityNameWidget;

/**
 * Final, with only final view fields and a private constructor, so instances come only from bind
 * and their view references never change after construction.
 */
public final class SaveActivityFragmentMotionScrollableContentBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and saveActivityContent refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OsElevationWidget activityElevationWidget;

  @NonNull
  public final SmallActivitySelectorWidget activitySelector;

  @NonNull
  public final MaterialButton addNotesButton;

  @NonNull
  public final DetailComponent distance;

  @NonNull
  public final DetailComponent duration;

  @NonNull
  public final TextView elevationComment;

  @NonNull
  public final TextView elevationLabel;

  @NonNull
  public final DetailComponent movingTime;

  /**
   * Barrier, Group and Flow are ConstraintLayout helpers that live in the view hierarchy, so bind
   * looks each one up and requires it exactly like a visible child.
   */
  @NonNull
  public final Barrier notesBarrier;

  @NonNull
  public final Group notesGroup;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ActivityNotesWidget notesWidget;

  /**
   * The same object as rootView: bind fills it by casting the root rather than searching for a
   * child, so it is not a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout saveActivityContent;

  @NonNull
  public final MaterialTextView saveActivityDiscard;

  @NonNull
  public final Flow saveActivityFlowHelper;

  @NonNull
  public final SaveActivityNameWidget saveActivityNameWidget;

  @NonNull
  public final View saveActivityNotesBottomDivider;

  @NonNull
  public final View saveActivityNotesTopDivider;

  @NonNull
  public final PopUpsComponent saveActivityPopupsList;

  @NonNull
  public final HorizontalScrollView saveActivitySelectorContainer;

  @NonNull
  public final View saveActivitySelectorDividerBottom;

  @NonNull
  public final View saveActivitySelectorDividerTop;

  @NonNull
  public final DetailComponent speed;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order must match
   * the call at the end of bind exactly, because neighbouring parameters share types (four
   * DetailComponent, four plain View) and a swap would still compile but bind the wrong view.
   */
  private SaveActivityFragmentMotionScrollableContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OsElevationWidget activityElevationWidget,
      @NonNull SmallActivitySelectorWidget activitySelector,
      @NonNull MaterialButton addNotesButton, @NonNull DetailComponent distance,
      @NonNull DetailComponent duration, @NonNull TextView elevationComment,
      @NonNull TextView elevationLabel, @NonNull DetailComponent movingTime,
      @NonNull Barrier notesBarrier, @NonNull Group notesGroup, @NonNull TextView notesLabel,
      @NonNull ActivityNotesWidget notesWidget,
      @NonNull ConstraintLayout saveActivityContent,
      @NonNull MaterialTextView saveActivityDiscard, @NonNull Flow saveActivityFlowHelper,
      @NonNull SaveActivityNameWidget saveActivityNameWidget,
      @NonNull View saveActivityNotesBottomDivider, @NonNull View saveActivityNotesTopDivider,
      @NonNull PopUpsComponent saveActivityPopupsList,
      @NonNull HorizontalScrollView saveActivitySelectorContainer,
      @NonNull View saveActivitySelectorDividerBottom, @NonNull View saveActivitySelectorDividerTop,
      @NonNull DetailComponent speed) {
    this.rootView = rootView;
    this.activityElevationWidget = activityElevationWidget;
    this.activitySelector = activitySelector;
    this.addNotesButton = addNotesButton;
    this.distance = distance;
    this.duration = duration;
    this.elevationComment = elevationComment;
    this.elevationLabel = elevationLabel;
    this.movingTime = movingTime;
    this.notesBarrier = notesBarrier;
    this.notesGroup = notesGroup;
    this.notesLabel = notesLabel;
    this.notesWidget = notesWidget;
    this.saveActivityContent = saveActivityContent;
    this.saveActivityDiscard = saveActivityDiscard;
    this.saveActivityFlowHelper = saveActivityFlowHelper;
    this.saveActivityNameWidget = saveActivityNameWidget;
    this.saveActivityNotesBottomDivider = saveActivityNotesBottomDivider;
    this.saveActivityNotesTopDivider = saveActivityNotesTopDivider;
    this.saveActivityPopupsList = saveActivityPopupsList;
    this.saveActivitySelectorContainer = saveActivitySelectorContainer;
    this.saveActivitySelectorDividerBottom = saveActivitySelectorDividerBottom;
    this.saveActivitySelectorDividerTop = saveActivitySelectorDividerTop;
    this.speed = speed;
  }

  /**
   * Returns the same root on every call; the binding never creates or replaces views after bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root element produce no
   * layout parameters and the root is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static SaveActivityFragmentMotionScrollableContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to that parent,
   * while inflation always uses attach false. Attaching is done separately below so that bind
   * receives this layout's own root; an inflater that attaches returns the parent instead.
   */
  @NonNull
  public static SaveActivityFragmentMotionScrollableContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_activity_fragment_motion_scrollable_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by id beneath rootView and then builds the binding. If a required child is
   * absent, it throws NullPointerException naming the first missing id, and the later ids are
   * never looked up.
   */
  @NonNull
  public static SaveActivityFragmentMotionScrollableContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block gives every failed lookup a single exit. Only the final return leaves it
    // successfully, so reaching the code after the block means id holds the id that failed.
    missingId: {
      // Each lookup reassigns id before searching, so the error names exactly the lookup that
      // failed. Example: if activityElevationWidget is found but activitySelector is not, id
      // equals R.id.activitySelector at the break, and the message ends with that entry's resource
      // name.
      id = R.id.activityElevationWidget;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view of another class under this id fails with ClassCastException here instead of being
      // reported as missing.
      OsElevationWidget activityElevationWidget = ViewBindings.findChildViewById(rootView, id);
      if (activityElevationWidget == null) {
        break missingId;
      }

      id = R.id.activitySelector;
      SmallActivitySelectorWidget activitySelector = ViewBindings.findChildViewById(rootView, id);
      if (activitySelector == null) {
        break missingId;
      }

      id = R.id.addNotesButton;
      MaterialButton addNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (addNotesButton == null) {
        break missingId;
      }

      id = R.id.distance;
      DetailComponent distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      DetailComponent duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.elevationComment;
      TextView elevationComment = ViewBindings.findChildViewById(rootView, id);
      if (elevationComment == null) {
        break missingId;
      }

      id = R.id.elevationLabel;
      TextView elevationLabel = ViewBindings.findChildViewById(rootView, id);
      if (elevationLabel == null) {
        break missingId;
      }

      id = R.id.movingTime;
      DetailComponent movingTime = ViewBindings.findChildViewById(rootView, id);
      if (movingTime == null) {
        break missingId;
      }

      id = R.id.notesBarrier;
      Barrier notesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (notesBarrier == null) {
        break missingId;
      }

      id = R.id.notesGroup;
      Group notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }

      id = R.id.notesLabel;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notesWidget;
      ActivityNotesWidget notesWidget = ViewBindings.findChildViewById(rootView, id);
      if (notesWidget == null) {
        break missingId;
      }

      // The root itself is taken by cast, because the child search never matches the root. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the earlier children
      // have already been found.
      ConstraintLayout saveActivityContent = (ConstraintLayout) rootView;

      id = R.id.saveActivityDiscard;
      MaterialTextView saveActivityDiscard = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityDiscard == null) {
        break missingId;
      }

      id = R.id.saveActivityFlowHelper;
      Flow saveActivityFlowHelper = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityFlowHelper == null) {
        break missingId;
      }

      id = R.id.saveActivityNameWidget;
      SaveActivityNameWidget saveActivityNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityNameWidget == null) {
        break missingId;
      }

      id = R.id.saveActivityNotesBottomDivider;
      View saveActivityNotesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityNotesBottomDivider == null) {
        break missingId;
      }

      id = R.id.saveActivityNotesTopDivider;
      View saveActivityNotesTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityNotesTopDivider == null) {
        break missingId;
      }

      id = R.id.saveActivityPopupsList;
      PopUpsComponent saveActivityPopupsList = ViewBindings.findChildViewById(rootView, id);
      if (saveActivityPopupsList == null) {
        break missingId;
      }

      id = R.id.saveActivitySelectorContainer;
      HorizontalScrollView saveActivitySelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveActivitySelectorContainer == null) {
        break missingId;
      }

      id = R.id.saveActivitySelectorDividerBottom;
      View saveActivitySelectorDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (saveActivitySelectorDividerBottom == null) {
        break missingId;
      }

      id = R.id.saveActivitySelectorDividerTop;
      View saveActivitySelectorDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (saveActivitySelectorDividerTop == null) {
        break missingId;
      }

      id = R.id.speed;
      DetailComponent speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again and also passed as
      // saveActivityContent, so both fields refer to one view.
      return new SaveActivityFragmentMotionScrollableContentBinding((ConstraintLayout) rootView,
          activityElevationWidget, activitySelector, addNotesButton, distance, duration,
          elevationComment, elevationLabel, movingTime, notesBarrier, notesGroup, notesLabel,
          notesWidget, saveActivityContent, saveActivityDiscard, saveActivityFlowHelper,
          saveActivityNameWidget, saveActivityNotesBottomDivider, saveActivityNotesTopDivider,
          saveActivityPopupsList, saveActivitySelectorContainer, saveActivitySelectorDividerBottom,
          saveActivitySelectorDividerTop, speed);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle a broken
    // layout must catch that type; the message carries the resource name, not the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
