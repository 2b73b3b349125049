/*
 * Lets the fragment's component, cast to this type, inject a RedeemFragment.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem;

public interface RedeemFragment_GeneratedInjector {
  void injectRedeemFragment(RedeemFragment redeemFragment);
}
