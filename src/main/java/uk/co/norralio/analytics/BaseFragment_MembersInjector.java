/*
 * Dagger members injector for BaseFragment. injectMembers asks the provider for a ScreenTracker
 * and stores it in the fragment's lateinit field. BaseFragment.onCreate reads that field whenever
 * the fragment names a screen, so injection has to happen before onCreate.
 */
package uk.co.norralio.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;

/**
 * Sets the screen tracker of a BaseFragment; subclass injectors call injectScreenTracker first.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  public BaseFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ScreenTracker> screenTrackerProvider) {
    return new BaseFragment_MembersInjector(screenTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again on each injection, so each fragment gets whatever instance the
    // provider returns.
    injectScreenTracker(instance, screenTrackerProvider.get());
  }

  public static void injectScreenTracker(BaseFragment instance, ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
