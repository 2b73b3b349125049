/*
 * Gives typed access to the route action controls: a Flow helper and seven text views for delete,
 * download, edit, export, favourite, follow and share. Unlike a standalone layout, inflate adds
 * the layout's views straight into a parent supplied by the caller and then binds that parent, so
 * the parent itself becomes the root. bind checks the eight IDs in a fixed order and throws on the
 * first one that is absent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

/**
 * A {@link ViewBinding} for {@link R.layout#route_actions_widget_view}.
 */
public final class RouteActionsWidgetViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind, not a view created from the
   * layout, so it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow actions;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView export;

  @NonNull
  public final TextView favourite;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView share;

  private RouteActionsWidgetViewBinding(@NonNull View rootView, @NonNull Flow actions,
      @NonNull TextView delete, @NonNull TextView download, @NonNull TextView edit,
      @NonNull TextView export, @NonNull TextView favourite, @NonNull TextView follow,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.actions = actions;
    this.delete = delete;
    this.download = download;
    this.edit = edit;
    this.export = export;
    this.favourite = favourite;
    this.follow = follow;
    this.share = share;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteActionsWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are inflated into it and it is the root that bind
    // searches; a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent. The
    // returned view is not kept, since bind searches parent.
    inflater.inflate(R.layout.route_actions_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RouteActionsWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out before the constructor while id still holds that view's ID. For
    // example, a parent lacking the export view breaks after delete, download and edit were found,
    // and the message names the export ID.
    missingId: {
      id = R.id.actions;
      Flow actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.export;
      TextView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.favourite;
      TextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new RouteActionsWidgetViewBinding(rootView, actions, delete, download, edit, export, favourite, follow, share);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
