/*
 * Serves the management ViewModel's key as a provider: get delegates to provide, which reads the
 * string from KeyModule and checks it for null.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SubscriptionManagementViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key at the point where it is provided.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
