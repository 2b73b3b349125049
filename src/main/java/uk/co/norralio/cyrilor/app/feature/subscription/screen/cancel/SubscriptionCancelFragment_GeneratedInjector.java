/*
 * Declares the method that fills a cancel-fragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel;

public interface SubscriptionCancelFragment_GeneratedInjector {
   void injectSubscriptionCancelFragment(SubscriptionCancelFragment fragment);
}
