/*
 * Binds the mymaps_bottom_navigation layout, whose root is a LinearLayout, to typed references for
 * its two OsButton children. inflate produces the view and calls bind, which finds myMapsBuyRedeem
 * then myMapsSubscribe by id and constructs the binding only when both exist.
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

public final class MymapsBottomNavigationBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout, so callers get the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OsButton myMapsBuyRedeem;

  @NonNull
  public final OsButton myMapsSubscribe;

  private MymapsBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull OsButton myMapsBuyRedeem, @NonNull OsButton myMapsSubscribe) {
    this.rootView = rootView;
    this.myMapsBuyRedeem = myMapsBuyRedeem;
    this.myMapsSubscribe = myMapsSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymapsBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymapsBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView below does it when asked, requiring a non-null
    // parent then.
    View root = inflater.inflate(R.layout.mymaps_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymapsBottomNavigationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // If myMapsBuyRedeem is missing, myMapsSubscribe is not checked and the message names
    // myMapsBuyRedeem.
    missingId: {
      id = R.id.myMapsBuyRedeem;
      OsButton myMapsBuyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (myMapsBuyRedeem == null) {
        break missingId;
      }

      id = R.id.myMapsSubscribe;
      OsButton myMapsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (myMapsSubscribe == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new MymapsBottomNavigationBinding((LinearLayout) rootView, myMapsBuyRedeem,
          myMapsSubscribe);
    }
    // getResourceName expands the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
