/*
 * Fills a RouteInfoFragment's navigator and presenter fields from two Dagger providers.
 * injectMembers takes one value from each provider per call and hands it to the matching static
 * setter. Callers that already hold the values can call those setters directly.
 */
package uk.co.norralio.cyrilor.routes.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteInfoFragment_MembersInjector implements MembersInjector<RouteInfoFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RouteInfoPresenter> presenterProvider;

  public RouteInfoFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<RouteInfoPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteInfoFragment> create(
      Provider<Navigator> navigatorProvider, Provider<RouteInfoPresenter> presenterProvider) {
    return new RouteInfoFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RouteInfoFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must not be private in RouteInfoFragment. No null
   * check is made.
   */
  public static void injectNavigator(RouteInfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(RouteInfoFragment instance, RouteInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
