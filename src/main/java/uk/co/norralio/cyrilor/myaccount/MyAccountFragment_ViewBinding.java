/*
 * Binds MyAccountFragment to its inflated layout. It stores the name, email, upgrade and premium
 * container views in the fragment's fields and attaches click handlers to the upgrade and logout
 * views. Each lookup fails if its id is missing or has the wrong type. The clicked views are also
 * kept here so that unbind can detach their listeners. unbind also nulls the fragment's fields and
 * may be called only once; a second call throws IllegalStateException.
 */
package uk.co.norralio.cyrilor.myaccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View upgradeView;

  /**
   * The logout view has no field in the fragment, so this reference is the only way unbind can
   * detach its listener.
   */
  private View logoutView;

  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.myaccount_name, "field 'mUserName'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.myaccount_email, "field 'mUserEmail'", TextView.class);
    // One lookup serves both the mUpgrade field and its click handler, so the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.myaccount_upgrade, "field 'mUpgrade' and method 'onUpgradePremiumClicked'");
    target.mUpgrade = Utils.castView(view, R.id.myaccount_upgrade, "field 'mUpgrade'", TextView.class);
    upgradeView = view;
    // The debouncing listener drops taps that arrive in quick succession before passing the click
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpgradePremiumClicked();
      }
    });
    target.mPremiumContainer = Utils.findRequiredViewAsType(source, R.id.myaccount_premium_container, "field 'mPremiumContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myaccount_logout, "method 'onLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserEmail = null;
    target.mUpgrade = null;
    target.mPremiumContainer = null;

    upgradeView.setOnClickListener(null);
    upgradeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
