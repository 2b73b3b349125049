/*
 * Binds the alert_overlay_view layout, which is inflated directly into a caller-supplied container
 * instead of producing its own root. inflate needs a non-null parent, inflates the layout into it,
 * and then binds against that parent. As a result, getRoot returns the parent and the five overlay
 * views are searched among the parent's descendants. bind throws a NullPointerException naming the
 * first id that is not found.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public final class AlertOverlayViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. When it comes from inflate this is the parent container,
   * which is why the type is plain View and no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertOverlayIcon;

  @NonNull
  public final TextView alertOverlayMessage;

  @NonNull
  public final OsButton alertOverlayNegative;

  @NonNull
  public final OsButton alertOverlayPositive;

  @NonNull
  public final TextView alertOverlayTitle;

  private AlertOverlayViewBinding(@NonNull View rootView, @NonNull ImageView alertOverlayIcon,
      @NonNull TextView alertOverlayMessage, @NonNull OsButton alertOverlayNegative,
      @NonNull OsButton alertOverlayPositive, @NonNull TextView alertOverlayTitle) {
    this.rootView = rootView;
    this.alertOverlayIcon = alertOverlayIcon;
    this.alertOverlayMessage = alertOverlayMessage;
    this.alertOverlayNegative = alertOverlayNegative;
    this.alertOverlayPositive = alertOverlayPositive;
    this.alertOverlayTitle = alertOverlayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this layout's views have to be placed into an
   * existing container.
   */
  @NonNull
  public static AlertOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. It returns parent itself, so
    // the result is not needed.
    inflater.inflate(R.layout.alert_overlay_view, parent);
    // Binding against parent rather than an inflated root means the ids are looked up anywhere
    // under that container.
    return bind(parent);
  }

  @NonNull
  public static AlertOverlayViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order below and id is set before each one, so the error reports the first
    // missing view; for example, a missing negative button is named even if the positive button
    // and title are also missing.
    missingId: {
      id = R.id.alert_overlay_icon;
      ImageView alertOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertOverlayIcon == null) {
        break missingId;
      }

      id = R.id.alert_overlay_message;
      TextView alertOverlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertOverlayMessage == null) {
        break missingId;
      }

      id = R.id.alert_overlay_negative;
      OsButton alertOverlayNegative = ViewBindings.findChildViewById(rootView, id);
      if (alertOverlayNegative == null) {
        break missingId;
      }

      id = R.id.alert_overlay_positive;
      OsButton alertOverlayPositive = ViewBindings.findChildViewById(rootView, id);
      if (alertOverlayPositive == null) {
        break missingId;
      }

      id = R.id.alert_overlay_title;
      TextView alertOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOverlayTitle == null) {
        break missingId;
      }

      return new AlertOverlayViewBinding(rootView, alertOverlayIcon, alertOverlayMessage,
          alertOverlayNegative, alertOverlayPositive, alertOverlayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
