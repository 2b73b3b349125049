/*
 * Fills the dependency fields of an ActivityOverviewFragment from Dagger providers that are handed
 * in at construction. The create factory and the constructor only store the six providers, so
 * nothing is fetched until injectMembers runs. injectMembers then calls get() once on each
 * provider and writes each result into the fragment. The screen tracker is set through the shared
 * base-fragment injector, and the other five values go through the static inject methods here.
 * Those methods can also be called on their own to set a single field. They assign the fragment's
 * fields directly, so those fields must be visible from this package.
 */
package uk.co.norralio.cyrilor.myactivities.activityOverview;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.routes.editActivity.DeleteActivityDialog;

public final class ActivityOverviewFragment_MembersInjector implements MembersInjector<ActivityOverviewFragment> {
  /**
   * Each provider field is final and set once in the constructor. One injector can therefore fill
   * any number of fragments, and every injectMembers call asks the providers again.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeleteActivityDialog> deleteDialogProvider;

  private final Provider<DiscardDraftDialog> discardDraftDialogProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  public ActivityOverviewFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteActivityDialog> deleteDialogProvider,
      Provider<DiscardDraftDialog> discardDraftDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteDialogProvider = deleteDialogProvider;
    this.discardDraftDialogProvider = discardDraftDialogProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  public static MembersInjector<ActivityOverviewFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteActivityDialog> deleteDialogProvider,
      Provider<DiscardDraftDialog> discardDraftDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new ActivityOverviewFragment_MembersInjector(screenTrackerProvider, activeStyleProvider, navigatorProvider, deleteDialogProvider, discardDraftDialogProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityOverviewFragment instance) {
    // The tracker is set first, through the base-fragment injector's setter, before any of the
    // fragment-specific fields are assigned.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDeleteDialog(instance, deleteDialogProvider.get());
    injectDiscardDraftDialog(instance, discardDraftDialogProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null and a
   * second call overwrites the first value.
   */
  public static void injectActiveStyleProvider(ActivityOverviewFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectNavigator(ActivityOverviewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDeleteDialog(ActivityOverviewFragment instance,
      DeleteActivityDialog deleteDialog) {
    instance.deleteDialog = deleteDialog;
  }

  public static void injectDiscardDraftDialog(ActivityOverviewFragment instance,
      DiscardDraftDialog discardDraftDialog) {
    instance.discardDraftDialog = discardDraftDialog;
  }

  public static void injectCurrentStyleMapProviderHandler(ActivityOverviewFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
