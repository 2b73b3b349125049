/*
 * Builds SessionResolverUsecase instances for Dagger. The factory holds one Provider per
 * constructor argument, and each get() takes a value from every provider and passes them to the
 * constructor through newInstance. That constructor reads the stored session version and may clear
 * the role, so every instance built here can have that effect when it is created.
 */
package uk.co.norralio.cyrilor.launch.splash;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.MetadataRemovalService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class SessionResolverUsecase_Factory implements Factory<SessionResolverUsecase> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoleStore> roleStoreProvider;

  private final Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  public SessionResolverUsecase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoleStore> roleStoreProvider,
      Provider<MetadataRemovalService> metadataRemovalServiceProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roleStoreProvider = roleStoreProvider;
    this.metadataRemovalServiceProvider = metadataRemovalServiceProvider;
  }

  @Override
  public SessionResolverUsecase get() {
    // Arguments are fetched in constructor order: scheduler, preferences, role store, removal
    // service. If a provider throws here, the constructor never runs.
    return newInstance(
        composedSchedulerProvider.get(),
        sharedPreferencesProvider.get(),
        roleStoreProvider.get(),
        metadataRemovalServiceProvider.get());
  }

  public static SessionResolverUsecase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoleStore> roleStoreProvider,
      Provider<MetadataRemovalService> metadataRemovalServiceProvider) {
    return new SessionResolverUsecase_Factory(composedSchedulerProvider, sharedPreferencesProvider, roleStoreProvider, metadataRemovalServiceProvider);
  }

  public static SessionResolverUsecase newInstance(
      ComposedScheduler subscribeOn,
      SharedPreferences sharedPreferences,
      RoleStore roleStore,
      MetadataRemovalService metadataRemovalService) {
    // Entry point for a caller that already holds the four dependencies and so skips the
    // providers.
    return new SessionResolverUsecase(subscribeOn, sharedPreferences, roleStore, metadataRemovalService);
  }
}
