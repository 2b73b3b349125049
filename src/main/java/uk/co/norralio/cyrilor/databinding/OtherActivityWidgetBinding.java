/*
 * Binds the other_activity_widget layout, which has a FrameLayout root holding a CheckBox with id
 * activity. The inflate overloads build the layout and pass its root to bind. bind finds the
 * CheckBox by id and exposes the root twice, through getRoot and through the public field root. If
 * the CheckBox is missing, bind throws NullPointerException naming its id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class OtherActivityWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox activity;

  /**
   * Same object as rootView: bind fills both from casts of the one view it was given, so this
   * field is never looked up by id.
   */
  @NonNull
  public final FrameLayout root;

  private OtherActivityWidgetBinding(@NonNull FrameLayout rootView, @NonNull CheckBox activity,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.activity = activity;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.other_activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherActivityWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity;
      CheckBox activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      // This is only a cast with no lookup, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-id error.
      FrameLayout root = (FrameLayout) rootView;

      return new OtherActivityWidgetBinding((FrameLayout) rootView, activity, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
