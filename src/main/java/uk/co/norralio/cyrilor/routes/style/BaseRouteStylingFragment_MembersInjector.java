/*
 * Fills a BaseRouteStylingFragment's navigator and two dialog fields, a style reset confirmation
 * and an unsaved preferences dialog, from Dagger providers. injectMembers resolves each provider
 * once per call, navigator first, and hands each value to a static setter that writes the fragment
 * field directly. The setters can also be called alone.
 */
package uk.co.norralio.cyrilor.routes.style;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.UnsavedPreferencesDialog;
import uk.co.norralio.cyrilor.routes.style.preference.StyleConfirmResetDialog;

public final class BaseRouteStylingFragment_MembersInjector implements MembersInjector<BaseRouteStylingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<StyleConfirmResetDialog> styleConfirmResetDialogProvider;

  private final Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider;

  public BaseRouteStylingFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<StyleConfirmResetDialog> styleConfirmResetDialogProvider,
      Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider) {
    this.navigatorProvider = navigatorProvider;
    this.styleConfirmResetDialogProvider = styleConfirmResetDialogProvider;
    this.unsavedPreferencesDialogProvider = unsavedPreferencesDialogProvider;
  }

  /**
   * Same as calling the constructor; no provider is resolved here.
   */
  public static MembersInjector<BaseRouteStylingFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<StyleConfirmResetDialog> styleConfirmResetDialogProvider,
      Provider<UnsavedPreferencesDialog> unsavedPreferencesDialogProvider) {
    return new BaseRouteStylingFragment_MembersInjector(navigatorProvider, styleConfirmResetDialogProvider, unsavedPreferencesDialogProvider);
  }

  @Override
  public void injectMembers(BaseRouteStylingFragment instance) {
    // Each dialog is taken from its provider at injection time, so whether two fragments share a
    // dialog instance depends on how that provider is bound.
    injectNavigator(instance, navigatorProvider.get());
    injectStyleConfirmResetDialog(instance, styleConfirmResetDialogProvider.get());
    injectUnsavedPreferencesDialog(instance, unsavedPreferencesDialogProvider.get());
  }

  public static void injectNavigator(BaseRouteStylingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectStyleConfirmResetDialog(BaseRouteStylingFragment instance,
      StyleConfirmResetDialog styleConfirmResetDialog) {
    instance.styleConfirmResetDialog = styleConfirmResetDialog;
  }

  /**
   * Writes the field with no null check, so the field must stay visible to this package, and a
   * null value is stored as given.
   */
  public static void injectUnsavedPreferencesDialog(BaseRouteStylingFragment instance,
      UnsavedPreferencesDialog unsavedPreferencesDialog) {
    instance.unsavedPreferencesDialog = unsavedPreferencesDialog;
  }
}
