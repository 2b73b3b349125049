/*
 * Implements Dagger's MembersInjector for ActivitySelectorFragment, writing a Navigator and an
 * AnalyticsService into its injected fields. injectMembers pulls one instance from each provider
 * per call and hands them to the static setters. Those setters assign the fragment's fields
 * directly, so the fields must stay visible to this package.
 */
package uk.co.norralio.cyrilor.routes.activity.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class ActivitySelectorFragment_MembersInjector implements MembersInjector<ActivitySelectorFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public ActivitySelectorFragment_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<ActivitySelectorFragment> create(Provider<Navigator> mNavigatorProvider, Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new ActivitySelectorFragment_MembersInjector(mNavigatorProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ActivitySelectorFragment instance) {
    // Each call asks both providers afresh; this class keeps no instance between injections.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  /**
   * Can also be called on its own to set the field without going through a provider.
   */
  public static void injectMNavigator(ActivitySelectorFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMAnalyticsService(ActivitySelectorFragment instance, AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
