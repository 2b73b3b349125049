/*
 * Supplies a TokenStore by taking SharedPreferences from its provider and passing it to
 * AccountModule.provideTokenStore, then checking that the result is not null.
 */
package uk.co.norralio.cyrilor.account.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class AccountModule_ProvideTokenStoreFactory implements Factory<TokenStore> {
  private final AccountModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountModule_ProvideTokenStoreFactory(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenStore get() {
    // The SharedPreferences provider is asked on every call rather than at construction, and this
    // class keeps no TokenStore between calls.
    return provideTokenStore(module, sharedPreferencesProvider.get());
  }

  public static AccountModule_ProvideTokenStoreFactory create(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountModule_ProvideTokenStoreFactory(module, sharedPreferencesProvider);
  }

  public static TokenStore provideTokenStore(AccountModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands out a
    // null TokenStore.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStore(sharedPreferences));
  }
}
