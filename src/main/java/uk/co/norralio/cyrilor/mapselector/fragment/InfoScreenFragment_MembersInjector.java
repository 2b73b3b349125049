/*
 * Fills the injectable fields of an InfoScreenFragment that already exists. The ScreenTracker is
 * set through BaseFragment_MembersInjector, and the Navigator is written straight into the
 * fragment's navigator field.
 */
package uk.co.norralio.cyrilor.mapselector.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class InfoScreenFragment_MembersInjector implements MembersInjector<InfoScreenFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public InfoScreenFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InfoScreenFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new InfoScreenFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InfoScreenFragment instance) {
    // The inherited screen tracker is set before the fragment's own navigator. Each injectMembers
    // call fetches new values from both providers.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(InfoScreenFragment instance, Navigator navigator) {
    // This is a direct field write, so navigator must stay visible to this package; making it
    // private would stop this line compiling.
    instance.navigator = navigator;
  }
}
