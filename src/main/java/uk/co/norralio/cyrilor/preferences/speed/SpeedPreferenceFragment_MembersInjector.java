/*
 * Sets up a SpeedPreferenceFragment with four dependencies: the base fragment's ScreenTracker plus
 * a Navigator, a SpeedsConfirmResetDialog and an UnsavedPreferencesDialog held on the fragment
 * itself. Each has its own provider, captured at construction and queried only inside
 * injectMembers, which hands every assignment to a static setter.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.UnsavedPreferencesDialog;

public final class SpeedPreferenceFragment_MembersInjector
    implements MembersInjector<SpeedPreferenceFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * SpeedsConfirmResetDialog resolves without an import, so it lives in this same package.
   */
  private final Provider<SpeedsConfirmResetDialog> speedsConfirmResetDialogProvider;

  private final Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider;

  public SpeedPreferenceFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SpeedsConfirmResetDialog> speedsConfirmResetDialogProvider,
      Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.speedsConfirmResetDialogProvider = speedsConfirmResetDialogProvider;
    this.unsavedPreferencesDialogProvider = unsavedPreferencesDialogProvider;
  }

  public static MembersInjector<SpeedPreferenceFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SpeedsConfirmResetDialog> speedsConfirmResetDialogProvider,
      Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider) {
    return new SpeedPreferenceFragment_MembersInjector(
        screenTrackerProvider,
        navigatorProvider,
        speedsConfirmResetDialogProvider,
        unsavedPreferencesDialogProvider);
  }

  /**
   * Assignments run in a fixed order, with the base-class tracker first and the two dialogs last;
   * if a provider throws, the fields after it stay unset while the earlier ones keep their new
   * values.
   */
  @Override
  public void injectMembers(SpeedPreferenceFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSpeedsConfirmResetDialog(instance, speedsConfirmResetDialogProvider.get());
    injectUnsavedPreferencesDialog(instance, unsavedPreferencesDialogProvider.get());
  }

  /**
   * Plain field writes: each setter replaces any value already present, and passing null clears
   * the field rather than failing.
   */
  public static void injectNavigator(SpeedPreferenceFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Follows the same pattern for the reset dialog; the fragment's field must be at least
   * package-visible for this write to compile.
   */
  public static void injectSpeedsConfirmResetDialog(
      SpeedPreferenceFragment instance, SpeedsConfirmResetDialog speedsConfirmResetDialog) {
    instance.speedsConfirmResetDialog = speedsConfirmResetDialog;
  }

  public static void injectUnsavedPreferencesDialog(
      SpeedPreferenceFragment instance,
      UnsavedPreferencesDialog unsavedPreferencesDialog) {
    instance.unsavedPreferencesDialog = unsavedPreferencesDialog;
  }
}
