/*
 * Binds the manual_activity_add_view screen, exposing a create-route text view, a message text
 * view, an OsRecyclerView and an OsToolbar as typed fields. inflate always routes through bind.
 * bind finds each ID in order and throws naming the first missing one, so a returned binding holds
 * four non-null views.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class ManualActivityAddViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a RelativeLayout for the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createRoute;

  @NonNull
  public final TextView message;

  @NonNull
  public final OsRecyclerView routeListRecycler;

  @NonNull
  public final OsToolbar toolbar;

  private ManualActivityAddViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createRoute, @NonNull TextView message,
      @NonNull OsRecyclerView routeListRecycler, @NonNull OsToolbar toolbar) {
    this.rootView = rootView;
    this.createRoute = createRoute;
    this.message = message;
    this.routeListRecycler = routeListRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualActivityAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualActivityAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters; attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.manual_activity_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualActivityAddViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so the throw after this block reports the view that failed.
    missingId: {
      id = R.id.create_route;
      TextView createRoute = ViewBindings.findChildViewById(rootView, id);
      if (createRoute == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.route_list_recycler;
      OsRecyclerView routeListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routeListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // createRoute and message are both TextView, so their argument order matters and a swap
      // would still compile.
      return new ManualActivityAddViewBinding((RelativeLayout) rootView, createRoute, message,
          routeListRecycler, toolbar);
    }
    // The message text comes from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
