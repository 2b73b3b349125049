/*
 * Gives typed access to the single status text view of the offline map widget. inflate adds the
 * layout's views into the parent supplied by the caller and binds that parent as the root. bind
 * then throws if the status ID is not found under it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

/**
 * A {@link ViewBinding} for {@link R.layout#route_offline_map_widget_view}.
 */
public final class RouteOfflineMapWidgetViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or the view given to bind, typed as a plain View because
   * the layout supplies no root of its own here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView status;

  private RouteOfflineMapWidgetViewBinding(@NonNull View rootView, @NonNull TextView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteOfflineMapWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views are inflated into it and it becomes the root
    // that bind searches.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent attaches the inflated views to it; the returned view is not
    // needed, since bind uses parent.
    inflater.inflate(R.layout.route_offline_map_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RouteOfflineMapWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block still routes a missing status view to the shared error
    // path, where id holds the status ID for the exception message.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new RouteOfflineMapWidgetViewBinding(rootView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
