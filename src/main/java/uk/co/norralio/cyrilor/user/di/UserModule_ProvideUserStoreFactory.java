/*
 * Supplies a UserStore to the dependency graph. get() takes a SharedPreferences from the provider
 * on each call and hands it to the module's provideUserStore. The static create and
 * provideUserStore let other code build the factory, or call the module directly, without a
 * factory instance.
 */
package uk.co.norralio.cyrilor.user.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.UserStore;

public final class UserModule_ProvideUserStoreFactory implements Factory<UserStore> {
  private final UserModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideUserStoreFactory(
      UserModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserStore get() {
    return provideUserStore(module, sharedPreferencesProvider.get());
  }

  public static UserModule_ProvideUserStoreFactory create(
      UserModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserModule_ProvideUserStoreFactory(module, sharedPreferencesProvider);
  }

  public static UserStore provideUserStore(UserModule instance, SharedPreferences sharedPreferences) {
    // If the module returns null, this throws NullPointerException rather than passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(sharedPreferences));
  }
}
