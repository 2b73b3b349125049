/*
 * Declares the method that fills a management-fragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment;

public interface SubscriptionManagementFragment_GeneratedInjector {
   void injectSubscriptionManagementFragment(SubscriptionManagementFragment fragment);
}
