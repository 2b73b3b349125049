/*
 * Fills four fields of a SaveOfflineMapFragment from providers held since construction: a screen
 * tracker, a navigator, a rate-app delegate view and a StyleUrl. injectMembers reads each provider
 * once per call and assigns the results in a fixed order. The tracker goes through the base
 * fragment's injector, and the rest go through static setters that other code may also call
 * directly.
 */
package uk.co.norralio.cyrilor.offline.screen.save;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;

public final class SaveOfflineMapFragment_MembersInjector implements MembersInjector<SaveOfflineMapFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RateAppDelegateView> rateAppDelegateViewProvider;

  private final Provider<StyleUrl> styleUrlProvider;

  public SaveOfflineMapFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<StyleUrl> styleUrlProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.rateAppDelegateViewProvider = rateAppDelegateViewProvider;
    this.styleUrlProvider = styleUrlProvider;
  }

  public static MembersInjector<SaveOfflineMapFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<StyleUrl> styleUrlProvider) {
    return new SaveOfflineMapFragment_MembersInjector(screenTrackerProvider, navigatorProvider, rateAppDelegateViewProvider, styleUrlProvider);
  }

  @Override
  public void injectMembers(SaveOfflineMapFragment instance) {
    // The superclass field is filled first, then the fragment's own fields in declaration order.
    // Every provider is read on each call, so injecting twice may give new objects.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRateAppDelegateView(instance, rateAppDelegateViewProvider.get());
    injectStyleUrl(instance, styleUrlProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null navigator is stored as is.
   */
  public static void injectNavigator(SaveOfflineMapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other setters, this is static so it needs no injector instance, and it replaces any
   * value already in the field.
   */
  public static void injectRateAppDelegateView(SaveOfflineMapFragment instance,
      RateAppDelegateView rateAppDelegateView) {
    instance.rateAppDelegateView = rateAppDelegateView;
  }

  /**
   * Stores whatever StyleUrl the provider produced; no checks are made on it.
   */
  public static void injectStyleUrl(SaveOfflineMapFragment instance, StyleUrl styleUrl) {
    instance.styleUrl = styleUrl;
  }
}
