/*
 * Holds providers for a RouteMetadataFragment's screen tracker, presenter and navigator, and on
 * injectMembers pulls one value from each and writes it straight into the fragment. The tracker is
 * set through the base fragment's injector, which handles that inherited field, while the other
 * two use the static helpers here. Values are set in a fixed order: tracker, presenter, navigator.
 */
package uk.co.norralio.cyrilor.routes.metadata.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteMetadataFragment_MembersInjector implements MembersInjector<RouteMetadataFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<RouteMetadataPresenter> routeMetadataPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public RouteMetadataFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<RouteMetadataPresenter> routeMetadataPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.routeMetadataPresenterProvider = routeMetadataPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteMetadataFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<RouteMetadataPresenter> routeMetadataPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new RouteMetadataFragment_MembersInjector(screenTrackerProvider, routeMetadataPresenterProvider, navigatorProvider);
  }

  /**
   * Each call asks every provider afresh, so whether two fragments share a presenter depends on
   * how that provider is bound.
   */
  @Override
  public void injectMembers(RouteMetadataFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectRouteMetadataPresenter(instance, routeMetadataPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * A plain field write, so the fragment's field must be visible from this package and not final.
   */
  public static void injectRouteMetadataPresenter(RouteMetadataFragment instance,
      RouteMetadataPresenter routeMetadataPresenter) {
    instance.routeMetadataPresenter = routeMetadataPresenter;
  }

  public static void injectNavigator(RouteMetadataFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
