/*
 * Gives typed, ready-found references to the redeem screen's views under a RelativeLayout root: a
 * toolbar, title and description texts, a voucher entry field, redeem and cancel buttons, a
 * progress widget and an alert overlay. Both inflate overloads build the tree from
 * R.layout.smartmaps_redeem_view and pass its root to bind. bind looks up each child once by id,
 * in a fixed order. It either returns a binding with every field set or throws naming the first id
 * it could not find, so callers never see a half-filled binding.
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
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.offline.screen.redeem.view.SmartmapVoucherEditText;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class SmartmapsRedeemViewBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OsButton smartMapsRedeemButton;

  @NonNull
  public final OsAlertOverlayWidget smartmapAlert;

  @NonNull
  public final OsButton smartmapsCancelButton;

  @NonNull
  public final OsProgressWidget smartmapsProgress;

  @NonNull
  public final TextView smartmapsRedeemDesc;

  @NonNull
  public final TextView smartmapsRedeemTitle;

  @NonNull
  public final OsToolbar smartmapsToolbar;

  @NonNull
  public final SmartmapVoucherEditText smartmapsVoucherEditText;

  private SmartmapsRedeemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OsButton smartMapsRedeemButton, @NonNull OsAlertOverlayWidget smartmapAlert,
      @NonNull OsButton smartmapsCancelButton, @NonNull OsProgressWidget smartmapsProgress,
      @NonNull TextView smartmapsRedeemDesc, @NonNull TextView smartmapsRedeemTitle,
      @NonNull OsToolbar smartmapsToolbar,
      @NonNull SmartmapVoucherEditText smartmapsVoucherEditText) {
    // The constructor is private, so bind is the only path that fills these fields, and bind calls
    // it only after every lookup has succeeded.
    this.rootView = rootView;
    this.smartMapsRedeemButton = smartMapsRedeemButton;
    this.smartmapAlert = smartmapAlert;
    this.smartmapsCancelButton = smartmapsCancelButton;
    this.smartmapsProgress = smartmapsProgress;
    this.smartmapsRedeemDesc = smartmapsRedeemDesc;
    this.smartmapsRedeemTitle = smartmapsRedeemTitle;
    this.smartmapsToolbar = smartmapsToolbar;
    this.smartmapsVoucherEditText = smartmapsVoucherEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartmapsRedeemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout attributes from the XML are not applied and the caller must add the view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartmapsRedeemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.smartmaps_redeem_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; with attachToParent true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartmapsRedeemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; success returns from inside, so reaching the end of the block means failure. For
    // example, if both smartmapsToolbar and smartmapsVoucherEditText are absent, the checks stop
    // at the toolbar and only its name is reported.
    missingId: {
      id = R.id.smartMapsRedeemButton;
      // findChildViewById returns a generic type, so this assignment casts the result; a view
      // found under this id but of another class throws ClassCastException rather than reaching
      // the null check.
      OsButton smartMapsRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (smartMapsRedeemButton == null) {
        break missingId;
      }

      id = R.id.smartmapAlert;
      OsAlertOverlayWidget smartmapAlert = ViewBindings.findChildViewById(rootView, id);
      if (smartmapAlert == null) {
        break missingId;
      }

      id = R.id.smartmapsCancelButton;
      OsButton smartmapsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsCancelButton == null) {
        break missingId;
      }

      id = R.id.smartmapsProgress;
      OsProgressWidget smartmapsProgress = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsProgress == null) {
        break missingId;
      }

      id = R.id.smartmapsRedeemDesc;
      TextView smartmapsRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsRedeemDesc == null) {
        break missingId;
      }

      id = R.id.smartmapsRedeemTitle;
      TextView smartmapsRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsRedeemTitle == null) {
        break missingId;
      }

      id = R.id.smartmapsToolbar;
      OsToolbar smartmapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsToolbar == null) {
        break missingId;
      }

      id = R.id.smartmapsVoucherEditText;
      SmartmapVoucherEditText smartmapsVoucherEditText = ViewBindings.findChildViewById(rootView, id);
      if (smartmapsVoucherEditText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found, so a layout whose root is
      // not a RelativeLayout fails with ClassCastException at this point.
      return new SmartmapsRedeemViewBinding((RelativeLayout) rootView, smartMapsRedeemButton,
          smartmapAlert, smartmapsCancelButton, smartmapsProgress, smartmapsRedeemDesc,
          smartmapsRedeemTitle, smartmapsToolbar, smartmapsVoucherEditText);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
