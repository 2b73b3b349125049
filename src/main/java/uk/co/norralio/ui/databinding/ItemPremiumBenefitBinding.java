/*
 * Wraps a layout made of a single TextView, exposed as both the root and description. The inflate
 * overloads build it from the layout resource, and bind null-checks and casts it.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.co.norralio.ui.R;

public final class ItemPremiumBenefitBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView description;

  private ItemPremiumBenefitBinding(TextView rootView, TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemPremiumBenefitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPremiumBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPremiumBenefitBinding bind(View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose views
    // are null. Any root that is not a TextView fails that cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView description = (TextView) rootView;

    return new ItemPremiumBenefitBinding((TextView) rootView, description);
  }
}
