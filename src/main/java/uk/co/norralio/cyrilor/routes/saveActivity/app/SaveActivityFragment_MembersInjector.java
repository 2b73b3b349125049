/*
 * Fills a SaveActivityFragment's screen tracker, navigator and discard dialog from three providers
 * when injectMembers runs. The tracker goes through the base fragment's injector. The navigator
 * and dialog are set by the static helpers here, which can also be called alone with values
 * already in hand.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SaveActivityFragment_MembersInjector implements MembersInjector<SaveActivityFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Queried once per injection, so the fragment gets whatever dialog this provider hands out at
   * that moment, new or shared depending on its binding.
   */
  private final Provider<DiscardActivityDialog> discardDialogProvider;

  public SaveActivityFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<DiscardActivityDialog> discardDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.discardDialogProvider = discardDialogProvider;
  }

  public static MembersInjector<SaveActivityFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<DiscardActivityDialog> discardDialogProvider) {
    return new SaveActivityFragment_MembersInjector(screenTrackerProvider, navigatorProvider, discardDialogProvider);
  }

  @Override
  public void injectMembers(SaveActivityFragment instance) {
    // The order is tracker, navigator, dialog. No write reads another field, so the order matters
    // only if a provider has side effects.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDiscardDialog(instance, discardDialogProvider.get());
  }

  public static void injectNavigator(SaveActivityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDiscardDialog(SaveActivityFragment instance,
      DiscardActivityDialog discardDialog) {
    instance.discardDialog = discardDialog;
  }
}
