/*
 * Method that the fragment's Hilt component exposes to inject a GeneralUpsellFragment.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell;

public interface GeneralUpsellFragment_GeneratedInjector {
  void injectGeneralUpsellFragment(GeneralUpsellFragment generalUpsellFragment);
}
