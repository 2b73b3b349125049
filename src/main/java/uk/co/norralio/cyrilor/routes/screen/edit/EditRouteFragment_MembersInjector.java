/*
 * Injects six dependencies into an EditRouteFragment: a screen tracker, an ActiveStyleProvider, a
 * navigator, a draft dialog, a discard-edit dialog and a CurrentStyleMapProviderHandler. The
 * constructor only stores providers, and nothing is resolved until injectMembers. That method
 * calls each provider once and writes the result into the fragment. The tracker is set through the
 * base fragment's injector because that field belongs to the base type. The other five are set by
 * static helpers here, each a direct field write.
 */
package uk.co.norralio.cyrilor.routes.screen.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.DiscardEditDialog;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.DraftDialog;

public final class EditRouteFragment_MembersInjector implements MembersInjector<EditRouteFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DraftDialog> draftDialogProvider;

  private final Provider<DiscardEditDialog> discardEditDialogProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  /**
   * The argument order must match create() and the field list. Because every type differs, a
   * mix-up fails to compile rather than going to the wrong field.
   */
  public EditRouteFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<Navigator> navigatorProvider,
      Provider<DraftDialog> draftDialogProvider,
      Provider<DiscardEditDialog> discardEditDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.navigatorProvider = navigatorProvider;
    this.draftDialogProvider = draftDialogProvider;
    this.discardEditDialogProvider = discardEditDialogProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  public static MembersInjector<EditRouteFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<Navigator> navigatorProvider,
      Provider<DraftDialog> draftDialogProvider,
      Provider<DiscardEditDialog> discardEditDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new EditRouteFragment_MembersInjector(screenTrackerProvider, activeStyleProvider, navigatorProvider, draftDialogProvider, discardEditDialogProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(EditRouteFragment instance) {
    // Fields are set in constructor-argument order, and each provider is asked once. Two injected
    // fragments may or may not share dialogs, depending on the bindings.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // get() unwraps the javax Provider to obtain the ActiveStyleProvider instance that is stored
    // in the fragment.
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDraftDialog(instance, draftDialogProvider.get());
    injectDiscardEditDialog(instance, discardEditDialogProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * These static setters let a single field be set with a value already in hand, without running
   * the whole injectMembers pass; each needs the target field to be non-private and non-final.
   */
  public static void injectActiveStyleProvider(EditRouteFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectNavigator(EditRouteFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDraftDialog(EditRouteFragment instance, DraftDialog draftDialog) {
    instance.draftDialog = draftDialog;
  }

  public static void injectDiscardEditDialog(EditRouteFragment instance,
      DiscardEditDialog discardEditDialog) {
    instance.discardEditDialog = discardEditDialog;
  }

  public static void injectCurrentStyleMapProviderHandler(EditRouteFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
