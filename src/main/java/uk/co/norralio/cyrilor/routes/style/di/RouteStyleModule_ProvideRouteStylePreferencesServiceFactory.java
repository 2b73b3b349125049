/*
 * Wraps a RouteStyleModule as a factory: get pulls the context, shared preferences and user
 * preferences repository from their providers on every call and hands them to the module through a
 * static helper. The helper rejects a null result with a NullPointerException carrying the given
 * message, so a module that returns null fails at injection time rather than later. This class
 * caches nothing, so each get builds a new service.
 */
package uk.co.norralio.cyrilor.routes.style.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;

public final class RouteStyleModule_ProvideRouteStylePreferencesServiceFactory implements Factory<RouteStylePreferencesService> {
  private final RouteStyleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public RouteStyleModule_ProvideRouteStylePreferencesServiceFactory(
      RouteStyleModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public RouteStylePreferencesService get() {
    // The providers are read in parameter order: context, then shared preferences, then the
    // repository.
    return provideRouteStylePreferencesService(
        module,
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        userPreferencesRepositoryProvider.get());
  }

  public static RouteStyleModule_ProvideRouteStylePreferencesServiceFactory
      create(
          RouteStyleModule module,
          Provider<Context> contextProvider,
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new RouteStyleModule_ProvideRouteStylePreferencesServiceFactory(
        module, contextProvider, sharedPreferencesProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Public and static so callers that already hold the dependencies can invoke the module without
   * provider objects.
   */
  public static RouteStylePreferencesService provideRouteStylePreferencesService(
      RouteStyleModule instance,
      Context context,
      SharedPreferences sharedPreferences,
      UserPreferencesRepository userPreferencesRepository) {
    return Preconditions.checkNotNull(
        instance.provideRouteStylePreferencesService(
            context, sharedPreferences, userPreferencesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
