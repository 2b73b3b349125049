/*
 * Builds RouteInfoPresenter instances from providers of its repository, scheduler and shared
 * preferences. get() takes a fresh value from each provider and constructs a new presenter every
 * time it is called. create() only stores the providers. newInstance calls the constructor
 * directly, whose null checks reject missing arguments.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RouteInfoPresenter_Factory(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    // Providers are read in constructor order: repository, scheduler, then preferences.
    return newInstance(
        routeRepositoryProvider.get(), schedulerProvider.get(), sharedPreferencesProvider.get());
  }

  public static RouteInfoPresenter_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RouteInfoPresenter_Factory(
        routeRepositoryProvider, schedulerProvider, sharedPreferencesProvider);
  }

  public static RouteInfoPresenter newInstance(
      RouteRepository routeRepository,
      ComposedScheduler scheduler,
      SharedPreferences sharedPreferences) {
    return new RouteInfoPresenter(routeRepository, scheduler, sharedPreferences);
  }
}
