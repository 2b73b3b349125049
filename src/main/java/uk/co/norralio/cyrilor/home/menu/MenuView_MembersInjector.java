/*
 * Fills the seven dependency fields of a MenuView: place provider, navigator, account, role store,
 * preferences, AR availability and alerts. create and the constructor only keep the providers, and
 * nothing is fetched until injectMembers runs. injectMembers calls get on each provider once, in
 * field order, and hands each result to the matching static setter. Each setter writes one field
 * directly, so a caller can also set a single field without going through the providers.
 */
package uk.co.norralio.cyrilor.home.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityService;

public final class MenuView_MembersInjector implements MembersInjector<MenuView> {
  /**
   * Holds a Provider that wraps the PlaceProvider type, not a PlaceProvider itself.
   */
  private final Provider<PlaceProvider> mPlaceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RoleStore> mRoleStoreProvider;

  private final Provider<SharedPreferences> mPreferencesProvider;

  private final Provider<ArAvailabilityService> mArAvailabilityServiceProvider;

  private final Provider<AlertService> mAlertServiceProvider;

  public MenuView_MembersInjector(Provider<PlaceProvider> mPlaceProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AccountService> accountServiceProvider,
      Provider<RoleStore> mRoleStoreProvider, Provider<SharedPreferences> mPreferencesProvider,
      Provider<ArAvailabilityService> mArAvailabilityServiceProvider,
      Provider<AlertService> mAlertServiceProvider) {
    // Only stores the providers; no dependency is created until injectMembers runs.
    this.mPlaceProvider = mPlaceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.mRoleStoreProvider = mRoleStoreProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mArAvailabilityServiceProvider = mArAvailabilityServiceProvider;
    this.mAlertServiceProvider = mAlertServiceProvider;
  }

  public static MembersInjector<MenuView> create(Provider<PlaceProvider> mPlaceProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AccountService> accountServiceProvider,
      Provider<RoleStore> mRoleStoreProvider, Provider<SharedPreferences> mPreferencesProvider,
      Provider<ArAvailabilityService> mArAvailabilityServiceProvider,
      Provider<AlertService> mAlertServiceProvider) {
    return new MenuView_MembersInjector(mPlaceProvider, mNavigatorProvider, accountServiceProvider, mRoleStoreProvider, mPreferencesProvider, mArAvailabilityServiceProvider, mAlertServiceProvider);
  }

  /**
   * Provider.get is called on every injection. Whether two MenuViews share one instance therefore
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(MenuView instance) {
    injectMPlaceProvider(instance, mPlaceProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectMRoleStore(instance, mRoleStoreProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMArAvailabilityService(instance, mArAvailabilityServiceProvider.get());
    injectMAlertService(instance, mAlertServiceProvider.get());
  }

  /**
   * Each setter only assigns and does not reject null, so a null argument leaves the field null.
   */
  public static void injectMPlaceProvider(MenuView instance, PlaceProvider mPlaceProvider) {
    instance.mPlaceProvider = mPlaceProvider;
  }

  public static void injectMNavigator(MenuView instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectAccountService(MenuView instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectMRoleStore(MenuView instance, RoleStore mRoleStore) {
    instance.mRoleStore = mRoleStore;
  }

  public static void injectMPreferences(MenuView instance, SharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMArAvailabilityService(MenuView instance,
      ArAvailabilityService mArAvailabilityService) {
    instance.mArAvailabilityService = mArAvailabilityService;
  }

  public static void injectMAlertService(MenuView instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }
}
