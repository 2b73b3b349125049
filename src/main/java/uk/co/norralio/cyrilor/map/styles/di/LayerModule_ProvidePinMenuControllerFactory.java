/*
 * Dagger factory for PinMenuController. It holds providers for the account, projection, route
 * draft and navigator services, and each get() resolves all four and hands them to the module
 * method. The result is checked to be non-null before it is returned. Nothing is cached here, so
 * each get() builds a new controller and asks every provider again.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

public final class LayerModule_ProvidePinMenuControllerFactory implements Factory<PinMenuController> {
  private final LayerModule module;

  /**
   * Held as providers, so nothing is resolved until get() is called and building the factory
   * creates none of these services.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ProjectionService> projectionServiceProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The four providers have different types, so unlike the catalog factory, a mix-up here would
   * not compile.
   */
  public LayerModule_ProvidePinMenuControllerFactory(LayerModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.projectionServiceProvider = projectionServiceProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PinMenuController get() {
    // Arguments are evaluated left to right, so account, projection, route draft and navigator are
    // resolved in that order.
    return providePinMenuController(module, accountServiceProvider.get(), projectionServiceProvider.get(), routeDraftServiceProvider.get(), navigatorProvider.get());
  }

  public static LayerModule_ProvidePinMenuControllerFactory create(LayerModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new LayerModule_ProvidePinMenuControllerFactory(module, accountServiceProvider, projectionServiceProvider, routeDraftServiceProvider, navigatorProvider);
  }

  /**
   * Static path that applies the same null check without needing a factory instance.
   */
  public static PinMenuController providePinMenuController(LayerModule instance,
      AccountService accountService, ProjectionService projectionService,
      RouteDraftService routeDraftService, Navigator navigator) {
    return Preconditions.checkNotNull(instance.providePinMenuController(accountService, projectionService, routeDraftService, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
