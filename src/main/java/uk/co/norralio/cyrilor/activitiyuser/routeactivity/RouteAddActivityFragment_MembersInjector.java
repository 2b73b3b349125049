/*
 * Fills the fragment's injected navigator. injectMembers takes one value from the stored provider
 * and writes it straight into the package-visible mNavigator field through injectMNavigator.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteAddActivityFragment_MembersInjector
    implements MembersInjector<RouteAddActivityFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public RouteAddActivityFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RouteAddActivityFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new RouteAddActivityFragment_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(RouteAddActivityFragment instance) {
    // The provider is called again for each injection, so injecting the same fragment twice
    // replaces the field with the second result.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(RouteAddActivityFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
