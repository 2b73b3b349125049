/*
 * Produces a SpeedRepository from four collaborators: a UserApi, a PackageStorageService, a
 * FileIoService and a UserPreferencesSyncService. They are held as providers and only resolved
 * inside get, which forwards them in that order to the module's provideSpeedRepository. The static
 * helper lets the same construction run with values already resolved, and it rejects a null result
 * with a NullPointerException.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.user.authentication.UserApi;
import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;

public final class Module_ProvideSpeedRepositoryFactory implements Factory<SpeedRepository> {
  private final Module module;

  /**
   * Field names differ from the module method's parameter names: apiProvider feeds api and
   * fileServiceProvider feeds fileService. The mapping is set only by position in the call in get.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<PackageStorageService> packageStorageServiceProvider;

  private final Provider<FileIoService> fileServiceProvider;

  private final Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider;

  public Module_ProvideSpeedRepositoryFactory(
      Module module,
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

  @Override
  public SpeedRepository get() {
    // Nothing from a previous call is kept, so each get resolves all four providers again and
    // calls the module once. Whether instances are shared depends on how those providers are
    // bound.
    return provideSpeedRepository(module, apiProvider.get(), packageStorageServiceProvider.get(), fileServiceProvider.get(), userPreferencesSyncServiceProvider.get());
  }

  public static Module_ProvideSpeedRepositoryFactory create(
      Module module,
      Provider<UserApi> apiProvider,
      Provider<PackageStorageService> packageStorageServiceProvider,
      Provider<FileIoService> fileServiceProvider,
      Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider) {
    return new Module_ProvideSpeedRepositoryFactory(module, apiProvider, packageStorageServiceProvider, fileServiceProvider, userPreferencesSyncServiceProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so it can be called directly with concrete
   * values. A null module instance fails at the method call itself.
   */
  public static SpeedRepository provideSpeedRepository(
      Module instance,
      UserApi api,
      PackageStorageService packageStorageService,
      FileIoService fileService,
      UserPreferencesSyncService userPreferencesSyncService) {
    return Preconditions.checkNotNull(
        instance.provideSpeedRepository(api, packageStorageService, fileService, userPreferencesSyncService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
