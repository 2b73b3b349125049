/*
 * Binds the three code entry fields of the voucher layout. inflate adds the layout's contents
 * straight into a required parent and then binds that parent, so the parent becomes the binding's
 * root. The three fields are then searched for among the parent's descendants. bind can also be
 * called on any existing view that already holds these ids.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public final class SmartmapsRedeemVoucherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OsFormEditText smartMapsRedeemCode1;

  @NonNull
  public final OsFormEditText smartMapsRedeemCode2;

  @NonNull
  public final OsFormEditText smartMapsRedeemCode3;

  private SmartmapsRedeemVoucherBinding(@NonNull View rootView,
      @NonNull OsFormEditText smartMapsRedeemCode1, @NonNull OsFormEditText smartMapsRedeemCode2,
      @NonNull OsFormEditText smartMapsRedeemCode3) {
    this.rootView = rootView;
    this.smartMapsRedeemCode1 = smartMapsRedeemCode1;
    this.smartMapsRedeemCode2 = smartMapsRedeemCode2;
    this.smartMapsRedeemCode3 = smartMapsRedeemCode3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartmapsRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here by
    // name before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the new views land
    // inside parent and can then be found from it.
    inflater.inflate(R.layout.smartmaps_redeem_voucher, parent);
    // getRoot of the result returns this parent, not a view created by the layout.
    return bind(parent);
  }

  @NonNull
  public static SmartmapsRedeemVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.smartMapsRedeemCode1;
      OsFormEditText smartMapsRedeemCode1 = ViewBindings.findChildViewById(rootView, id);
      if (smartMapsRedeemCode1 == null) {
        break missingId;
      }

      id = R.id.smartMapsRedeemCode2;
      OsFormEditText smartMapsRedeemCode2 = ViewBindings.findChildViewById(rootView, id);
      if (smartMapsRedeemCode2 == null) {
        break missingId;
      }

      id = R.id.smartMapsRedeemCode3;
      OsFormEditText smartMapsRedeemCode3 = ViewBindings.findChildViewById(rootView, id);
      if (smartMapsRedeemCode3 == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so bind accepts a root of any view class.
      return new SmartmapsRedeemVoucherBinding(rootView, smartMapsRedeemCode1, smartMapsRedeemCode2,
          smartMapsRedeemCode3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
