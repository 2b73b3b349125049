/*
 * Binds the activity name widget's views after inflating them into a caller's parent: two
 * MaterialButton icons, a MaterialTextView date label and a name TextView. inflate attaches the
 * layout to parent and then binds parent. The root is therefore the caller's own container, with
 * no separate root view.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import uk.co.norralio.ui.R;

public final class OverviewActivityNameWidgetBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton activityIcon;

  public final MaterialTextView dateLabel;

  public final TextView name;

  public final MaterialButton routeIcon;

  private OverviewActivityNameWidgetBinding(View rootView, MaterialButton activityIcon,
      MaterialTextView dateLabel, TextView name, MaterialButton routeIcon) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.dateLabel = dateLabel;
    this.name = name;
    this.routeIcon = routeIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OverviewActivityNameWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is attached straight into it, and the same container
    // is what bind searches for the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.overview_activity_name_widget, parent);
    return bind(parent);
  }

  public static OverviewActivityNameWidgetBinding bind(View rootView) {
    int id;
    // Children are resolved in the order activityIcon, dateLabel, name, routeIcon. The first one
    // not found stops the search, and id, still set to it, is named in the exception. For example,
    // a missing dateLabel means name and routeIcon are never looked up.
    missingId: {
      id = R.id.activityIcon;
      MaterialButton activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.routeIcon;
      MaterialButton routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any container type supplied as parent
      // is accepted.
      return new OverviewActivityNameWidgetBinding(rootView, activityIcon, dateLabel, name, routeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
