/*
 * Supplies an ImportValidator built by RouteModule.provideImportValidator from a GpxService and a
 * BoundsRepository. get pulls both from their providers on every call and hands them to the
 * module. The static provideImportValidator does the same with instances the caller already has,
 * and both throw if the module returns null.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.routesync.service.GpxService;

public final class RouteModule_ProvideImportValidatorFactory implements Factory<ImportValidator> {
  private final RouteModule module;

  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<BoundsRepository> repoProvider;

  public RouteModule_ProvideImportValidatorFactory(
      RouteModule module,
      Provider<GpxService> gpxServiceProvider,
      Provider<BoundsRepository> repoProvider) {
    this.module = module;
    this.gpxServiceProvider = gpxServiceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ImportValidator get() {
    // The GpxService is fetched before the BoundsRepository. No instance is kept here, so each get
    // call asks the module again.
    return Preconditions.checkNotNull(
        module.provideImportValidator(gpxServiceProvider.get(), repoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideImportValidatorFactory create(
      RouteModule module,
      Provider<GpxService> gpxServiceProvider,
      Provider<BoundsRepository> repoProvider) {
    return new RouteModule_ProvideImportValidatorFactory(module, gpxServiceProvider, repoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers while keeping the same
   * non-null check.
   */
  public static ImportValidator provideImportValidator(
      RouteModule instance, GpxService gpxService, BoundsRepository repo) {
    return Preconditions.checkNotNull(
        instance.provideImportValidator(gpxService, repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
