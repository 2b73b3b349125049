/*
 * Sets the three injected fields of a RouteDetailsWidget: unit preference provider, presenter and
 * navigator. injectMembers resolves each Provider with get() and passes the result to the matching
 * static method, which writes the widget's package-visible field. The widget's init triggers this
 * before it binds views and hands itself to the presenter.
 */
package uk.co.norralio.cyrilor.routes;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class RouteDetailsWidget_MembersInjector implements MembersInjector<RouteDetailsWidget> {
  private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

  private final Provider<RouteDetailsWidgetPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RouteDetailsWidget_MembersInjector(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<RouteDetailsWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUnitPreferenceProvider = mUnitPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RouteDetailsWidget> create(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<RouteDetailsWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RouteDetailsWidget_MembersInjector(mUnitPreferenceProvider, mPresenterProvider, mNavigatorProvider);
  }

  /**
   * Order is units, presenter, navigator; a Provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(RouteDetailsWidget instance) {
    injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMUnitPreferenceProvider(RouteDetailsWidget instance,
      UnitPreferenceProvider mUnitPreferenceProvider) {
    instance.mUnitPreferenceProvider = mUnitPreferenceProvider;
  }

  /**
   * Each static method sets one field, so a single dependency can be set on its own.
   */
  public static void injectMPresenter(RouteDetailsWidget instance,
      RouteDetailsWidgetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(RouteDetailsWidget instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
