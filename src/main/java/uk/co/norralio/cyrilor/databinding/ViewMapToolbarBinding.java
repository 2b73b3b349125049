/*
 * Binds the map toolbar layout, two text views and a plain view, to typed fields, with the root
 * typed as RelativeLayout. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up the three children by id in a fixed order and builds the instance through the
 * private constructor. The first missing id stops binding with a NullPointerException naming it.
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

public final class ViewMapToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapToolbarMenu;

  @NonNull
  public final TextView mapToolbarSearch;

  @NonNull
  public final View mapToolbarSolid;

  private ViewMapToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapToolbarMenu,
      @NonNull TextView mapToolbarSearch, @NonNull View mapToolbarSolid) {
    this.rootView = rootView;
    this.mapToolbarMenu = mapToolbarMenu;
    this.mapToolbarSearch = mapToolbarSearch;
    this.mapToolbarSolid = mapToolbarSolid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent can give layout params. The tree is added with
    // addView only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_map_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw, keeping its id. For example, a layout
    // without map_toolbar_solid reports R.id.map_toolbar_solid.
    missingId: {
      id = R.id.map_toolbar_menu;
      TextView mapToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarMenu == null) {
        break missingId;
      }

      id = R.id.map_toolbar_search;
      TextView mapToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarSearch == null) {
        break missingId;
      }

      id = R.id.map_toolbar_solid;
      View mapToolbarSolid = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarSolid == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new ViewMapToolbarBinding((RelativeLayout) rootView, mapToolbarMenu, mapToolbarSearch,
          mapToolbarSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
