/*
 * Binds one row of the routes export list: a LinearLayout root holding an icon and a title.
 * inflate builds R.layout.routes_export_item and passes the result to bind. bind finds the icon
 * and title by ID and throws NullPointerException naming whichever is missing first.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

/**
 * ViewBinding for R.layout.routes_export_item
 */
@SuppressWarnings("WeakerAccess")
public final class RoutesExportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name; bind assigns both fields from
   * the one root view.
   */
  @NonNull
  public final LinearLayout itemLabel;

  @NonNull
  public final ImageView routesExportItemIcon;

  @NonNull
  public final TextView routesExportItemTitle;

  private RoutesExportItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLabel,
      @NonNull ImageView routesExportItemIcon, @NonNull TextView routesExportItemTitle) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.routesExportItemIcon = routesExportItemIcon;
    this.routesExportItemTitle = routesExportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesExportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesExportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done below through
    // addView, so the binding stays rooted at the row view. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.routes_export_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesExportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up by ID: the root itself serves as itemLabel. A root of any other type fails
      // this cast with ClassCastException before any ID is checked.
      LinearLayout itemLabel = (LinearLayout) rootView;

      // The icon is checked before the title, so with both missing, the message names
      // routes_export_item_icon.
      id = R.id.routes_export_item_icon;
      ImageView routesExportItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (routesExportItemIcon == null) {
        break missingId;
      }

      id = R.id.routes_export_item_title;
      TextView routesExportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesExportItemTitle == null) {
        break missingId;
      }

      return new RoutesExportItemBinding((LinearLayout) rootView, itemLabel, routesExportItemIcon,
          routesExportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
