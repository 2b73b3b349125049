/*
 * Supplies an AddActivityFragment with its screen tracker and navigator. The providers are stored
 * at construction and queried only when injectMembers runs: the tracker first, through the
 * base-fragment setter, then the navigator.
 */
package uk.co.norralio.cyrilor.myactivities.addactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class AddActivityFragment_MembersInjector implements MembersInjector<AddActivityFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public AddActivityFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddActivityFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new AddActivityFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AddActivityFragment instance) {
    // Each call fetches values from the providers again. Whether this fragment shares instances
    // with other objects therefore depends on how those bindings are scoped, not on this class.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AddActivityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
