/*
 * Builds RouteDetailsWidgetPresenter objects from three Providers: get() asks each Provider for
 * its value in turn and passes them to newInstance, which calls the constructor, where each
 * argument is null-checked. create only wraps the Providers, so dependencies are fetched when
 * get() is called, and each get() builds a new presenter object.
 */
package uk.co.norralio.cyrilor.routes;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;

public final class RouteDetailsWidgetPresenter_Factory implements Factory<RouteDetailsWidgetPresenter> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  public RouteDetailsWidgetPresenter_Factory(Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.speedPreferenceProvider = speedPreferenceProvider;
  }

  /**
   * Dependencies are fetched in constructor-argument order: account service, shared preferences,
   * speed preferences.
   */
  @Override
  public RouteDetailsWidgetPresenter get() {
    return newInstance(accountServiceProvider.get(), sharedPreferencesProvider.get(), speedPreferenceProvider.get());
  }

  public static RouteDetailsWidgetPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    return new RouteDetailsWidgetPresenter_Factory(accountServiceProvider, sharedPreferencesProvider, speedPreferenceProvider);
  }

  /**
   * Lets callers build a presenter from ready values without any Provider.
   */
  public static RouteDetailsWidgetPresenter newInstance(AccountService accountService,
      SharedPreferences sharedPreferences, SpeedPreferenceProvider speedPreferenceProvider) {
    return new RouteDetailsWidgetPresenter(accountService, sharedPreferences, speedPreferenceProvider);
  }
}
