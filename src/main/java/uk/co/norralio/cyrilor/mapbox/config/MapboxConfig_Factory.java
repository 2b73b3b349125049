/*
 * Builds MapboxConfig objects for Dagger by taking an AccountService and a Context from two
 * providers and passing them to the constructor.
 */
package uk.co.norralio.cyrilor.mapbox.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;

public final class MapboxConfig_Factory implements Factory<MapboxConfig> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Context> applicationProvider;

  public MapboxConfig_Factory(
      Provider<AccountService> accountServiceProvider, Provider<Context> applicationProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapboxConfig get() {
    // Each call resolves both providers and makes a new MapboxConfig; nothing is cached in this
    // class.
    return newInstance(accountServiceProvider.get(), applicationProvider.get());
  }

  public static MapboxConfig_Factory create(
      Provider<AccountService> accountServiceProvider, Provider<Context> applicationProvider) {
    return new MapboxConfig_Factory(accountServiceProvider, applicationProvider);
  }

  /**
   * Argument order matches the MapboxConfig constructor: the account service first, then the
   * context.
   */
  public static MapboxConfig newInstance(AccountService accountService, Context application) {
    return new MapboxConfig(accountService, application);
  }
}
