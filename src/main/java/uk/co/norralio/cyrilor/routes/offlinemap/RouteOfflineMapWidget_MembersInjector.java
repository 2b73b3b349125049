/*
 * Fills a RouteOfflineMapWidget's navigator and presenter fields from two Dagger providers.
 * injectMembers asks each provider for a value at the moment it runs and hands each value to a
 * static setter, which writes the widget's package-visible field directly. The static setters can
 * also be called on their own to set just one field.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteOfflineMapWidget_MembersInjector implements MembersInjector<RouteOfflineMapWidget> {
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Queried on every injectMembers call, so whether widgets share one presenter depends on how
   * this provider is scoped.
   */
  private final Provider<RouteOfflineMapWidgetPresenter> mPresenterProvider;

  public RouteOfflineMapWidget_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<RouteOfflineMapWidgetPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteOfflineMapWidget> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RouteOfflineMapWidgetPresenter> mPresenterProvider) {
    return new RouteOfflineMapWidget_MembersInjector(mNavigatorProvider, mPresenterProvider);}

  @Override
  public void injectMembers(RouteOfflineMapWidget instance) {
    // The navigator is set before the presenter, and each field is assigned only once per call.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(RouteOfflineMapWidget instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(RouteOfflineMapWidget instance, RouteOfflineMapWidgetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
