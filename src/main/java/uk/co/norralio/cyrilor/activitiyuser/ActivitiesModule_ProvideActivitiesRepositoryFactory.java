/*
 * Supplies an ActivitiesRepository to the Dagger graph by delegating to
 * ActivitiesModule.provideActivitiesRepository. The module instance is held directly, while the
 * four dependencies are held as providers and resolved only when get() runs, so building the
 * factory does not build the services. get() pulls one value from each provider and passes them
 * through the static provideActivitiesRepository, which callers that already hold the dependencies
 * can also use to skip the providers. A null result from the module becomes an exception instead
 * of being handed to the graph.
 */
package uk.co.norralio.cyrilor.activitiyuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.user.authentication.UserApi;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;

public final class ActivitiesModule_ProvideActivitiesRepositoryFactory implements Factory<ActivitiesRepository> {
  private final ActivitiesModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<PackageStorageService> packageStorageServiceProvider;

  private final Provider<FileIoService> fileServiceProvider;

  private final Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider;

  public ActivitiesModule_ProvideActivitiesRepositoryFactory(
      ActivitiesModule module,
      Provider<UserApi> apiProvider,
      Provider<PackageStorageService> packageStorageServiceProvider,
      Provider<FileIoService> fileServiceProvider,
      Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.packageStorageServiceProvider = packageStorageServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.userPreferencesSyncServiceProvider = userPreferencesSyncServiceProvider;
  }

  /**
   * Each call asks every provider again; whether that yields new or shared instances depends on
   * how those providers are scoped.
   */
  @Override
  public ActivitiesRepository get() {
    return provideActivitiesRepository(
        module,
        apiProvider.get(),
        packageStorageServiceProvider.get(),
        fileServiceProvider.get(),
        userPreferencesSyncServiceProvider.get());
  }

  public static ActivitiesModule_ProvideActivitiesRepositoryFactory create(
      ActivitiesModule module,
      Provider<UserApi> apiProvider,
      Provider<PackageStorageService> packageStorageServiceProvider,
      Provider<FileIoService> fileServiceProvider,
      Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider) {
    return new ActivitiesModule_ProvideActivitiesRepositoryFactory(
        module,
        apiProvider,
        packageStorageServiceProvider,
        fileServiceProvider,
        userPreferencesSyncServiceProvider);
  }

  /**
   * Proxies {@link ActivitiesModule#provideActivitiesRepository}.
   */
  public static ActivitiesRepository provideActivitiesRepository(
      ActivitiesModule instance,
      UserApi api,
      PackageStorageService packageStorageService,
      FileIoService fileService,
      UserPreferencesSyncService userPreferencesSyncService) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a missing repository fails here and not at some later use.
    return Preconditions.checkNotNull(
        instance.provideActivitiesRepository(
            api, packageStorageService, fileService, userPreferencesSyncService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
