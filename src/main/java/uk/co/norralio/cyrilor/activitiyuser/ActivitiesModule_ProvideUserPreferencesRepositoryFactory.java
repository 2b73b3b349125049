/*
 * Supplies a UserPreferencesRepository to the Dagger graph by delegating to
 * ActivitiesModule.provideUserPreferencesRepository. It takes the same module and the same four
 * dependency providers as the activities-repository factory in this package. It differs only in
 * which module method it calls and the type it returns. The providers are stored unresolved and
 * read only inside get(), which feeds one value from each into the static
 * provideUserPreferencesRepository. That static method can also be called directly with concrete
 * dependencies, and it rejects a null result from the module.
 */
package uk.co.norralio.cyrilor.activitiyuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.user.authentication.UserApi;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;

public final class ActivitiesModule_ProvideUserPreferencesRepositoryFactory implements Factory<UserPreferencesRepository> {
  private final ActivitiesModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<PackageStorageService> packageStorageServiceProvider;

  private final Provider<FileIoService> fileServiceProvider;

  private final Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider;

  public ActivitiesModule_ProvideUserPreferencesRepositoryFactory(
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

  @Override
  public UserPreferencesRepository get() {
    // The argument order must match the module method's parameters: api, package storage, file
    // I/O, then sync service; all four are distinct types, so a mix-up would not compile.
    return provideUserPreferencesRepository(
        module,
        apiProvider.get(),
        packageStorageServiceProvider.get(),
        fileServiceProvider.get(),
        userPreferencesSyncServiceProvider.get());
  }

  public static ActivitiesModule_ProvideUserPreferencesRepositoryFactory create(
      ActivitiesModule module,
      Provider<UserApi> apiProvider,
      Provider<PackageStorageService> packageStorageServiceProvider,
      Provider<FileIoService> fileServiceProvider,
      Provider<UserPreferencesSyncService> userPreferencesSyncServiceProvider) {
    return new ActivitiesModule_ProvideUserPreferencesRepositoryFactory(
        module,
        apiProvider,
        packageStorageServiceProvider,
        fileServiceProvider,
        userPreferencesSyncServiceProvider);
  }

  /**
   * Proxies {@link ActivitiesModule#provideUserPreferencesRepository}.
   */
  public static UserPreferencesRepository provideUserPreferencesRepository(
      ActivitiesModule instance,
      UserApi api,
      PackageStorageService packageStorageService,
      FileIoService fileService,
      UserPreferencesSyncService userPreferencesSyncService) {
    // A module method that returns null surfaces here as a NullPointerException carrying this
    // message, at the moment the repository is requested.
    return Preconditions.checkNotNull(
        instance.provideUserPreferencesRepository(
            api, packageStorageService, fileService, userPreferencesSyncService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
