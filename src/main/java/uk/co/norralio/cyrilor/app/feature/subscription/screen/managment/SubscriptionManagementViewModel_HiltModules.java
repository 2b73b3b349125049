/*
 * Groups two holders for the management ViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment;

import androidx.lifecycle.ViewModel;

public final class SubscriptionManagementViewModel_HiltModules {
   private SubscriptionManagementViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SubscriptionManagementViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         // This literal must match the ViewModel's package and class name.
         return "uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel";
      }
   }
}
