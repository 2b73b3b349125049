/*
 * Fills the injectable fields of an ActivitySelectorFragment from two providers held since
 * construction. injectMembers asks each provider for one instance and hands it to a setter. The
 * ScreenTracker goes through BaseFragment_MembersInjector, which sets the field the fragment
 * inherits. The Navigator is written straight into the fragment's own field.
 */
package uk.co.norralio.cyrilor.routes.activity.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class ActivitySelectorFragment_MembersInjector
    implements MembersInjector<ActivitySelectorFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ActivitySelectorFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivitySelectorFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new ActivitySelectorFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ActivitySelectorFragment instance) {
    // The inherited tracker is set before the navigator, so the base class is filled first; each
    // call asks the provider again, so sharing between fragments depends on the binding's scope.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ActivitySelectorFragment instance, Navigator navigator) {
    // This is a direct field write from outside the class, so navigator must stay non-private and
    // in this package; a null argument is stored unchecked.
    instance.navigator = navigator;
  }
}
