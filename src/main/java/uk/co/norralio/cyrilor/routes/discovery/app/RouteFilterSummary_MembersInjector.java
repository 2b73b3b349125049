/*
 * Dagger members injector that fills the presenter field of RouteFilterSummary. The view triggers
 * it during its own init, before it calls initView on that presenter.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteFilterSummary_MembersInjector implements MembersInjector<RouteFilterSummary> {
  private final Provider<RouteFilterSummaryPresenter> mRouteFilterSummaryPresenterProvider;

  public RouteFilterSummary_MembersInjector(
      Provider<RouteFilterSummaryPresenter> mRouteFilterSummaryPresenterProvider) {
    this.mRouteFilterSummaryPresenterProvider = mRouteFilterSummaryPresenterProvider;
  }

  public static MembersInjector<RouteFilterSummary> create(
      Provider<RouteFilterSummaryPresenter> mRouteFilterSummaryPresenterProvider) {
    return new RouteFilterSummary_MembersInjector(mRouteFilterSummaryPresenterProvider);
  }

  @Override
  public void injectMembers(RouteFilterSummary instance) {
    // Takes a presenter from the provider on each injection.
    injectMRouteFilterSummaryPresenter(instance, mRouteFilterSummaryPresenterProvider.get());
  }

  public static void injectMRouteFilterSummaryPresenter(
      RouteFilterSummary instance, RouteFilterSummaryPresenter mRouteFilterSummaryPresenter) {
    // Assigns the field directly, which only works because the view's field is package-private
    // rather than private.
    instance.mRouteFilterSummaryPresenter = mRouteFilterSummaryPresenter;
  }
}
