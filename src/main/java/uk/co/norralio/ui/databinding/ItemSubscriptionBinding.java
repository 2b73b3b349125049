/*
 * Binds one subscription option row: under a ConstraintLayout root it exposes a best-price image,
 * a details container, hint, main label and price texts, and a radio button. Inflate builds the
 * view tree and passes it to bind, which resolves the six children by id in a fixed order. A
 * binding is returned only if all of them are found. A missing child ends the lookup at once with
 * a NullPointerException naming its resource id.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bestPriceImage;

  public final ConstraintLayout subscriptionDetails;

  public final TextView subscriptionHint;

  public final TextView subscriptionMainLabel;

  public final TextView subscriptionPrice;

  public final RadioButton subscriptionRadio;

  private ItemSubscriptionBinding(ConstraintLayout rootView, ImageView bestPriceImage,
      ConstraintLayout subscriptionDetails, TextView subscriptionHint,
      TextView subscriptionMainLabel, TextView subscriptionPrice, RadioButton subscriptionRadio) {
    this.rootView = rootView;
    this.bestPriceImage = bestPriceImage;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionHint = subscriptionHint;
    this.subscriptionMainLabel = subscriptionMainLabel;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionRadio = subscriptionRadio;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent
    // without adding it. Adding happens only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubscriptionBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the failing child. For
    // instance, if bestPriceImage and subscriptionDetails resolve but subscriptionHint does not,
    // the remaining three are never looked up and the error names subscriptionHint.
    missingId: {
      id = R.id.bestPriceImage;
      ImageView bestPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceImage == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      ConstraintLayout subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscriptionHint;
      TextView subscriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHint == null) {
        break missingId;
      }

      id = R.id.subscriptionMainLabel;
      TextView subscriptionMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMainLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionRadio;
      RadioButton subscriptionRadio = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRadio == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((ConstraintLayout) rootView, bestPriceImage,
          subscriptionDetails, subscriptionHint, subscriptionMainLabel, subscriptionPrice,
          subscriptionRadio);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
