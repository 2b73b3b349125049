/*
 * Fills RouteRatingWidget's injected presenter and navigator fields from two providers.
 * injectMembers draws one value from each provider on every call and hands it to the static
 * setters. The setters write the package-visible fields directly and can also be called on their
 * own.
 */
package uk.co.norralio.cyrilor.routes.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteRatingWidget_MembersInjector
    implements MembersInjector<RouteRatingWidget> {
  private final Provider<RouteRatingPresenter> mPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public RouteRatingWidget_MembersInjector(
      Provider<RouteRatingPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RouteRatingWidget> create(
      Provider<RouteRatingPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RouteRatingWidget_MembersInjector(mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(RouteRatingWidget instance) {
    // The presenter is set before the navigator, and neither setter checks for null.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMPresenter(
      RouteRatingWidget instance, RouteRatingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(
      RouteRatingWidget instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
