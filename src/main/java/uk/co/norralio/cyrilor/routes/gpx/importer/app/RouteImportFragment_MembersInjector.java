/*
 * Sets RouteImportFragment's injected presenter and navigator from the providers given at
 * construction. injectMembers takes one value from each provider per call and assigns the
 * presenter before the navigator. The static inject methods let a caller set either field on its
 * own.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteImportFragment_MembersInjector implements MembersInjector<RouteImportFragment> {
  private final Provider<RouteImportPresenter> mRouteImportPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RouteImportFragment_MembersInjector(
      Provider<RouteImportPresenter> mRouteImportPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mRouteImportPresenterProvider = mRouteImportPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RouteImportFragment> create(
      Provider<RouteImportPresenter> mRouteImportPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RouteImportFragment_MembersInjector(
        mRouteImportPresenterProvider, mNavigatorProvider);
  }

  /**
   * Each call fetches new values from the providers, so injecting the same fragment twice replaces
   * both fields.
   */
  @Override
  public void injectMembers(RouteImportFragment instance) {
    injectMRouteImportPresenter(instance, mRouteImportPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMRouteImportPresenter(RouteImportFragment instance,
      RouteImportPresenter mRouteImportPresenter) {
    instance.mRouteImportPresenter = mRouteImportPresenter;
  }

  /**
   * Assigns the package-private field directly, which needs this class to be in the fragment's
   * package.
   */
  public static void injectMNavigator(RouteImportFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
