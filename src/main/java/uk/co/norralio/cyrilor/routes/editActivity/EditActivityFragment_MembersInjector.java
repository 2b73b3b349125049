/*
 * Fills an EditActivityFragment with a screen tracker, a navigator and a DeleteActivityDialog.
 * injectMembers fetches each from its provider and assigns it. The tracker goes through
 * BaseFragment_MembersInjector, since that field belongs to the base fragment. The navigator and
 * dialog go through the static methods here, which write the fragment's package-visible fields.
 */
package uk.co.norralio.cyrilor.routes.editActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class EditActivityFragment_MembersInjector implements MembersInjector<EditActivityFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * DeleteActivityDialog lives in this same package, which is why it has no import.
   */
  private final Provider<DeleteActivityDialog> deleteDialogProvider;

  public EditActivityFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<DeleteActivityDialog> deleteDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteDialogProvider = deleteDialogProvider;
  }

  public static MembersInjector<EditActivityFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteActivityDialog> deleteDialogProvider) {
    return new EditActivityFragment_MembersInjector(screenTrackerProvider, navigatorProvider, deleteDialogProvider);
  }

  @Override
  public void injectMembers(EditActivityFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The dialog is taken from its provider when injection runs, so calling injectMembers again
    // replaces the fragment's dialog with whatever the provider returns then.
    injectDeleteDialog(instance, deleteDialogProvider.get());
  }

  public static void injectNavigator(EditActivityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDeleteDialog(EditActivityFragment instance,
      DeleteActivityDialog deleteDialog) {
    instance.deleteDialog = deleteDialog;
  }
}
