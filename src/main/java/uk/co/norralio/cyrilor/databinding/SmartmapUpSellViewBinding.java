/*
 * Binds a LinearLayout-rooted layout that contains an OsToolbar and an OsButton, and exposes both
 * as final fields. inflate creates the tree from smartmap_up_sell_view and hands the root to bind.
 * bind requires both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class SmartmapUpSellViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OsToolbar paperMapToolbar;

  @NonNull
  public final OsButton smartMapsRedeemButton;

  /**
   * Called only from bind after both children are found; the toolbar and button have different
   * types, so swapping them would not compile.
   */
  private SmartmapUpSellViewBinding(@NonNull LinearLayout rootView,
      @NonNull OsToolbar paperMapToolbar, @NonNull OsButton smartMapsRedeemButton) {
    this.rootView = rootView;
    this.paperMapToolbar = paperMapToolbar;
    this.smartMapsRedeemButton = smartMapsRedeemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartmapUpSellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartmapUpSellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself only if asked, so bind always receives
    // this layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.smartmap_up_sell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartmapUpSellViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // paperMapToolbar is checked before smartMapsRedeemButton, so if both are missing the
      // message names paperMapToolbar.
      id = R.id.paperMapToolbar;
      OsToolbar paperMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paperMapToolbar == null) {
        break missingId;
      }

      id = R.id.smartMapsRedeemButton;
      OsButton smartMapsRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (smartMapsRedeemButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      return new SmartmapUpSellViewBinding((LinearLayout) rootView, paperMapToolbar,
          smartMapsRedeemButton);
    }
    // Example: if only smartMapsRedeemButton is absent, id still holds R.id.smartMapsRedeemButton,
    // and its resource name appears at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
