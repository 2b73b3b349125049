/*
 * Binds the view_route_button views into a container the caller supplies. inflate attaches the
 * layout's content to parent and then binds against parent, so getRoot returns that container.
 * bind finds the image, then the name, and throws on the first one missing.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ViewRouteButtonBinding implements ViewBinding {

  /**
   * Plain View, uncast, since it is whatever view bind received, which after inflate is the
   * caller's parent.
   */
  @NonNull

  private final View rootView;

  @NonNull

  public final ImageView routeButtonImage;

  @NonNull

  public final TextView routeButtonName;

  private ViewRouteButtonBinding(@NonNull View rootView, @NonNull ImageView routeButtonImage,
      @NonNull TextView routeButtonName) {
    this.rootView = rootView;
    this.routeButtonImage = routeButtonImage;
    this.routeButtonName = routeButtonName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time null check: the content must be inflated into a real parent, and the annotation
    // alone does not enforce that.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the returned view is ignored and parent is bound; an existing child
    // of parent with a matching id, placed ahead of the new content, would be found instead.
    inflater.inflate(R.layout.view_route_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.routeButtonImage;
      ImageView routeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (routeButtonImage == null) {
        break missingId;
      }

      id = R.id.routeButtonName;
      TextView routeButtonName = ViewBindings.findChildViewById(rootView, id);
      if (routeButtonName == null) {
        break missingId;
      }

      // rootView is stored as given, so any view containing both children is accepted.
      return new ViewRouteButtonBinding(rootView, routeButtonImage, routeButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
