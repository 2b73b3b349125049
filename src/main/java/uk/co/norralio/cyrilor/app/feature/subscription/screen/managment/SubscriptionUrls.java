/*
 * Holds two constant web address strings for subscription help and for changing a subscription.
 * The singleton has no state.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment;

public final class SubscriptionUrls {
   public static final SubscriptionUrls INSTANCE = new SubscriptionUrls();
   public static final String SUBSCRIPTION_HELP_URL = "https://www.mapvendor.example/contact-us";
   public static final String IOS_CHANGE_SUBSCRIPTION_URL = "https://support.apple.com/en-us/HT204939";

   private SubscriptionUrls() {
   }
}
