/*
 * Dagger Factory that builds an AccountLegacy through the module's provideAccountLegacy method.
 * The constructor, or create, which does the same, keeps the module and five providers. Each get
 * call asks every provider for a value, in the module method's parameter order, and hands them to
 * the static provideAccountLegacy. That method calls the module and rejects a null result. Nothing
 * is cached here, so each get yields whatever the module returns for that call.
 */
package uk.co.norralio.cyrilor.account.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.AccountLegacy;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.account.token.TokenStore;

public final class AccountModule_ProvideAccountLegacyFactory implements Factory<AccountLegacy> {
  private final AccountModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RoleStore> roleStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public AccountModule_ProvideAccountLegacyFactory(
      AccountModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Context> contextProvider,
      Provider<RoleStore> roleStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
    this.roleStoreProvider = roleStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AccountLegacy get() {
    // AccountLegacy's constructor has no Context parameter, so any use of the Context supplied
    // here happens inside the module method.
    return provideAccountLegacy(
        module,
        accountManagerProvider.get(),
        contextProvider.get(),
        roleStoreProvider.get(),
        sharedPreferencesProvider.get(),
        tokenStoreProvider.get());
  }

  public static AccountModule_ProvideAccountLegacyFactory create(
      AccountModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Context> contextProvider,
      Provider<RoleStore> roleStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new AccountModule_ProvideAccountLegacyFactory(module, accountManagerProvider, contextProvider, roleStoreProvider, sharedPreferencesProvider, tokenStoreProvider);
  }

  public static AccountLegacy provideAccountLegacy(AccountModule instance,
      AccountManager accountManager,
      Context context,
      RoleStore roleStore,
      SharedPreferences sharedPreferences,
      TokenStore tokenStore) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideAccountLegacy(accountManager, context, roleStore, sharedPreferences, tokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
