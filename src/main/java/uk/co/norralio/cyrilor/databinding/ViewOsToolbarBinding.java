/*
 * Binds the toolbar layout, a back ImageButton and title and subtitle text views, to typed fields.
 * Its only inflate requires a parent and attaches to it, so the parent becomes the root passed to
 * bind. bind finds each child by id in order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ViewOsToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ViewOsToolbarBinding(@NonNull View rootView, @NonNull ImageButton toolbarBack,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this fails early with a named
    // NullPointerException instead of inflating into no parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches the inflated views to parent and returns parent itself. bind
    // therefore searches the parent, and getRoot returns it.
    View view = inflater.inflate(R.layout.view_os_toolbar, parent);
    return bind(view);
  }

  @NonNull
  public static ViewOsToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block jumps to the throw with id still set to the failed lookup. For
    // example, a missing toolbar_subtitle reports R.id.toolbar_subtitle.
    missingId: {
      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so whatever type the parent has is
      // accepted.
      return new ViewOsToolbarBinding(rootView, toolbarBack, toolbarSubtitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
