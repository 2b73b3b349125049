/*
 * Sets the four injected fields of a RouteDetailsCardWidget: unit preference provider, presenter,
 * navigator and account service. One Provider is held per dependency; injectMembers asks each
 * Provider for a value with get() and passes it to the matching static inject method, which writes
 * the widget's field directly, so those fields must stay visible to this package. The static
 * methods can also be called on their own to set a single field.
 */
package uk.co.norralio.cyrilor.routes;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class RouteDetailsCardWidget_MembersInjector implements MembersInjector<RouteDetailsCardWidget> {
  private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

  private final Provider<RouteDetailsCardWidgetPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  public RouteDetailsCardWidget_MembersInjector(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<RouteDetailsCardWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AccountService> mAccountServiceProvider) {
    this.mUnitPreferenceProvider = mUnitPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
  }

  /**
   * Does the same as the constructor; it only keeps the four Providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<RouteDetailsCardWidget> create(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<RouteDetailsCardWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AccountService> mAccountServiceProvider) {
    return new RouteDetailsCardWidget_MembersInjector(mUnitPreferenceProvider, mPresenterProvider, mNavigatorProvider, mAccountServiceProvider);
  }

  /**
   * Fields are set in a fixed order (units, presenter, navigator, account), each get() resolved
   * just before its assignment, so a Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(RouteDetailsCardWidget instance) {
    injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAccountService(instance, mAccountServiceProvider.get());
  }

  public static void injectMUnitPreferenceProvider(RouteDetailsCardWidget instance,
      UnitPreferenceProvider mUnitPreferenceProvider) {
    instance.mUnitPreferenceProvider = mUnitPreferenceProvider;
  }

  public static void injectMPresenter(RouteDetailsCardWidget instance,
      RouteDetailsCardWidgetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(RouteDetailsCardWidget instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMAccountService(RouteDetailsCardWidget instance,
      AccountService mAccountService) {
    instance.mAccountService = mAccountService;
  }
}
