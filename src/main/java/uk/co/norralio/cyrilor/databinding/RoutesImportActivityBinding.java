/*
 * Binds the route import screen layout, whose root is a LinearLayout holding a toolbar, an
 * importing spinner with its text, a confirmation panel with a title, a description and two
 * buttons, and a further pair of route buttons. The one-argument inflate delegates to the
 * three-argument form with no parent; that form inflates, optionally adds the root to the parent,
 * then passes it to bind. bind looks up ten children in order and either returns a binding holding
 * all of them or throws naming the first missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class RoutesImportActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type; bind casts the root to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OsButton confirmationViewCancelButton;

  @NonNull
  public final OsButton confirmationViewConfirmButton;

  @NonNull
  public final TextView confirmationViewDesc;

  @NonNull
  public final RelativeLayout confirmationViewRoot;

  @NonNull
  public final TextView confirmationViewTitle;

  @NonNull
  public final ProgressBar gpxImportingSpinner;

  @NonNull
  public final OsToolbar importToolbar;

  @NonNull
  public final TextView importingViewText;

  @NonNull
  public final OsButton viewRouteCancelButton;

  @NonNull
  public final OsButton viewRouteConfirmationButton;

  private RoutesImportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull OsButton confirmationViewCancelButton,
      @NonNull OsButton confirmationViewConfirmButton, @NonNull TextView confirmationViewDesc,
      @NonNull RelativeLayout confirmationViewRoot, @NonNull TextView confirmationViewTitle,
      @NonNull ProgressBar gpxImportingSpinner, @NonNull OsToolbar importToolbar,
      @NonNull TextView importingViewText, @NonNull OsButton viewRouteCancelButton,
      @NonNull OsButton viewRouteConfirmationButton) {
    this.rootView = rootView;
    this.confirmationViewCancelButton = confirmationViewCancelButton;
    this.confirmationViewConfirmButton = confirmationViewConfirmButton;
    this.confirmationViewDesc = confirmationViewDesc;
    this.confirmationViewRoot = confirmationViewRoot;
    this.confirmationViewTitle = confirmationViewTitle;
    this.gpxImportingSpinner = gpxImportingSpinner;
    this.importToolbar = importToolbar;
    this.importingViewText = importingViewText;
    this.viewRouteCancelButton = viewRouteCancelButton;
    this.viewRouteConfirmationButton = viewRouteConfirmationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesImportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesImportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent is still passed so the inflater can build the root's
    // layout params from it, and attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.routes_import_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesImportActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.confirmation_view_cancel_button;
      OsButton confirmationViewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewCancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_view_confirm_button;
      OsButton confirmationViewConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewConfirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_view_desc;
      TextView confirmationViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewDesc == null) {
        break missingId;
      }

      id = R.id.confirmation_view_root;
      RelativeLayout confirmationViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewRoot == null) {
        break missingId;
      }

      id = R.id.confirmation_view_title;
      TextView confirmationViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewTitle == null) {
        break missingId;
      }

      id = R.id.gpx_importing_spinner;
      ProgressBar gpxImportingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gpxImportingSpinner == null) {
        break missingId;
      }

      id = R.id.import_toolbar;
      OsToolbar importToolbar = ViewBindings.findChildViewById(rootView, id);
      if (importToolbar == null) {
        break missingId;
      }

      id = R.id.importing_view_text;
      TextView importingViewText = ViewBindings.findChildViewById(rootView, id);
      if (importingViewText == null) {
        break missingId;
      }

      id = R.id.view_route_cancel_button;
      OsButton viewRouteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteCancelButton == null) {
        break missingId;
      }

      id = R.id.view_route_confirmation_button;
      OsButton viewRouteConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteConfirmationButton == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new RoutesImportActivityBinding((LinearLayout) rootView, confirmationViewCancelButton,
          confirmationViewConfirmButton, confirmationViewDesc, confirmationViewRoot,
          confirmationViewTitle, gpxImportingSpinner, importToolbar, importingViewText,
          viewRouteCancelButton, viewRouteConfirmationButton);
    }
    // Reached only via break; for example if import_toolbar is absent, id still holds
    // R.id.import_toolbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
