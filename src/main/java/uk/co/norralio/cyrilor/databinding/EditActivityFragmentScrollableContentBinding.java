/*
 * Binds the scrollable body of an activity editing screen to its views: a ConstraintLayout root,
 * an activity selector in a HorizontalScrollView container, a name widget, a notes label, widget
 * and group, a delete text, a barrier and two divider views. bind resolves every child by ID in a
 * fixed order and throws a NullPointerException naming the first one not found. The root is not
 * looked up but cast and kept twice, as rootView and as editActivityContent. Both inflate
 * overloads end in bind, so any binding they return has every field set.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.selector.SmallActivitySelectorWidget;
import uk.co.norralio.ui.widgets.ActivityNotesWidget;
import uk.co.norralio.ui.widgets.SaveActivityNameWidget;

public final class EditActivityFragmentScrollableContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallActivitySelectorWidget activitySelector;

  /**
   * A ConstraintLayout Barrier, found by ID like the other views, so the layout must declare it or
   * bind fails.
   */
  @NonNull
  public final Barrier deleteBarrier;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout editActivityContent;

  @NonNull
  public final MaterialTextView editActivityDelete;

  @NonNull
  public final SaveActivityNameWidget editActivityNameWidget;

  @NonNull
  public final HorizontalScrollView editActivitySelectorContainer;

  @NonNull
  public final View editActivitySelectorDividerBottom;

  @NonNull
  public final View editActivitySelectorDividerTop;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references in
   * the layout, so it can show or hide the notes views together.
   */
  @NonNull
  public final Group notesGroup;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ActivityNotesWidget notesWidget;

  private EditActivityFragmentScrollableContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallActivitySelectorWidget activitySelector, @NonNull Barrier deleteBarrier,
      @NonNull ConstraintLayout editActivityContent, @NonNull MaterialTextView editActivityDelete,
      @NonNull SaveActivityNameWidget editActivityNameWidget,
      @NonNull HorizontalScrollView editActivitySelectorContainer,
      @NonNull View editActivitySelectorDividerBottom,
      @NonNull View editActivitySelectorDividerTop, @NonNull Group notesGroup,
      @NonNull TextView notesLabel, @NonNull ActivityNotesWidget notesWidget) {
    this.rootView = rootView;
    this.activitySelector = activitySelector;
    this.deleteBarrier = deleteBarrier;
    this.editActivityContent = editActivityContent;
    this.editActivityDelete = editActivityDelete;
    this.editActivityNameWidget = editActivityNameWidget;
    this.editActivitySelectorContainer = editActivitySelectorContainer;
    this.editActivitySelectorDividerBottom = editActivitySelectorDividerBottom;
    this.editActivitySelectorDividerTop = editActivitySelectorDividerTop;
    this.notesGroup = notesGroup;
    this.notesLabel = notesLabel;
    this.notesWidget = notesWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActivityFragmentScrollableContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container for its layout attributes; a caller adding it
    // elsewhere must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActivityFragmentScrollableContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below with addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_activity_fragment_scrollable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActivityFragmentScrollableContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in order:
    // activitySelector, deleteBarrier, then editActivityDelete onward.
    missingId: {
      id = R.id.activitySelector;
      SmallActivitySelectorWidget activitySelector = ViewBindings.findChildViewById(rootView, id);
      if (activitySelector == null) {
        break missingId;
      }

      id = R.id.deleteBarrier;
      Barrier deleteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deleteBarrier == null) {
        break missingId;
      }

      // The root itself serves as the content layout. This cast throws ClassCastException when the
      // root is not a ConstraintLayout, and because it runs after the first two lookups, a missing
      // activitySelector or deleteBarrier is reported before a wrong root type.
      ConstraintLayout editActivityContent = (ConstraintLayout) rootView;

      id = R.id.editActivityDelete;
      MaterialTextView editActivityDelete = ViewBindings.findChildViewById(rootView, id);
      if (editActivityDelete == null) {
        break missingId;
      }

      id = R.id.editActivityNameWidget;
      SaveActivityNameWidget editActivityNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (editActivityNameWidget == null) {
        break missingId;
      }

      id = R.id.editActivitySelectorContainer;
      HorizontalScrollView editActivitySelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editActivitySelectorContainer == null) {
        break missingId;
      }

      id = R.id.editActivitySelectorDividerBottom;
      View editActivitySelectorDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (editActivitySelectorDividerBottom == null) {
        break missingId;
      }

      id = R.id.editActivitySelectorDividerTop;
      View editActivitySelectorDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (editActivitySelectorDividerTop == null) {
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

      // notesWidget is the last lookup, so a layout missing only this view fails with a message
      // ending in "id/notesWidget".
      id = R.id.notesWidget;
      ActivityNotesWidget notesWidget = ViewBindings.findChildViewById(rootView, id);
      if (notesWidget == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail here, because the earlier cast for
      // editActivityContent already succeeded.
      return new EditActivityFragmentScrollableContentBinding((ConstraintLayout) rootView,
          activitySelector, deleteBarrier, editActivityContent, editActivityDelete,
          editActivityNameWidget, editActivitySelectorContainer, editActivitySelectorDividerBottom,
          editActivitySelectorDividerTop, notesGroup, notesLabel, notesWidget);
    }
    // Turns the recorded ID into its resource name, so a missing divider gives a message naming,
    // for example, "<package>:id/editActivitySelectorDividerTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
