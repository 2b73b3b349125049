/*
 * Binds one export route row: a constraint layout root with an icon and a title. The container
 * field is the root itself, obtained by casting, while the icon and title are looked up by id.
 * Either inflate overload ends in bind, so detached and attached rows are checked the same way.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ExportRouteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exportRouteItemContainer;

  @NonNull
  public final ImageView exportRouteItemIcon;

  @NonNull
  public final TextView exportRouteItemTitle;

  private ExportRouteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exportRouteItemContainer, @NonNull ImageView exportRouteItemIcon,
      @NonNull TextView exportRouteItemTitle) {
    this.rootView = rootView;
    this.exportRouteItemContainer = exportRouteItemContainer;
    this.exportRouteItemIcon = exportRouteItemIcon;
    this.exportRouteItemTitle = exportRouteItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the row detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.export_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportRouteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and needs no id, so a non-ConstraintLayout root throws
      // ClassCastException before any lookup runs.
      ConstraintLayout exportRouteItemContainer = (ConstraintLayout) rootView;

      id = R.id.export_route_item_icon;
      ImageView exportRouteItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (exportRouteItemIcon == null) {
        break missingId;
      }

      // The title is checked only after the icon was found; if both are missing, the message names
      // the icon.
      id = R.id.export_route_item_title;
      TextView exportRouteItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportRouteItemTitle == null) {
        break missingId;
      }

      // rootView and exportRouteItemContainer receive the same object, so changes through either
      // field affect the same view.
      return new ExportRouteItemBinding((ConstraintLayout) rootView, exportRouteItemContainer,
          exportRouteItemIcon, exportRouteItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
