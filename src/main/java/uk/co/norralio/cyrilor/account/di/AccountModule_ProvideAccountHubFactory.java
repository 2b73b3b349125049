/*
 * Builds an AccountHubProvider on demand by taking the application Context and the Configuration
 * from their providers and handing both to AccountModule.provideAccountHub. The providers are
 * stored unresolved, so nothing is fetched until get() runs, and no result is kept between calls.
 */
package uk.co.norralio.cyrilor.account.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider;

public final class AccountModule_ProvideAccountHubFactory implements Factory<AccountHubProvider> {
  private final AccountModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  public AccountModule_ProvideAccountHubFactory(AccountModule module,
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AccountHubProvider get() {
    // Java evaluates arguments left to right, so on every call the Context provider is asked
    // before the Configuration provider, and the module method then runs again.
    return provideAccountHub(module, applicationContextProvider.get(), configurationProvider.get());
  }

  public static AccountModule_ProvideAccountHubFactory create(AccountModule module,
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider) {
    return new AccountModule_ProvideAccountHubFactory(module, applicationContextProvider, configurationProvider);
  }

  public static AccountHubProvider provideAccountHub(AccountModule instance, Context applicationContext,
      Configuration configuration) {
    // If the module method returns null, checkNotNullFromProvides throws rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHub(applicationContext, configuration));
  }
}
