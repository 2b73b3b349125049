/*
 * Creates the RoutesMigration from a FlowRouteMetadataRepository and a CoroutineScope through
 * RouteModule.providesRoutesMigration. Each get() resolves the repository first, then the scope,
 * and passes both to the static helper, which calls the module and null-checks the result. Note
 * the method name uses "provides" rather than "provide", unlike the other route module bindings;
 * callers must use that exact spelling.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.cyrilor.routes.legacy.migration.RoutesMigration;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;

public final class RouteModule_ProvidesRoutesMigrationFactory
    implements Factory<RoutesMigration> {
  private final RouteModule module;

  private final Provider<FlowRouteMetadataRepository> flowRouteMetadataRepositoryProvider;

  /**
   * The scope is handed to the migration as given; which scope it is, and how long it lives, is
   * decided by its binding.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public RouteModule_ProvidesRoutesMigrationFactory(
      RouteModule module,
      Provider<FlowRouteMetadataRepository> flowRouteMetadataRepositoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.module = module;
    this.flowRouteMetadataRepositoryProvider = flowRouteMetadataRepositoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public RoutesMigration get() {
    // The repository is resolved before the scope, and each call resolves both again, so any
    // sharing depends on their bindings.
    return providesRoutesMigration(
        module, flowRouteMetadataRepositoryProvider.get(), globalScopeProvider.get());
  }

  public static RouteModule_ProvidesRoutesMigrationFactory create(
      RouteModule module,
      Provider<FlowRouteMetadataRepository> flowRouteMetadataRepositoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new RouteModule_ProvidesRoutesMigrationFactory(
        module, flowRouteMetadataRepositoryProvider, globalScopeProvider);
  }

  public static RoutesMigration providesRoutesMigration(
      RouteModule instance,
      FlowRouteMetadataRepository flowRouteMetadataRepository,
      CoroutineScope globalScope) {
    // The module's result is returned only when it is non-null; otherwise checkNotNullFromProvides
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRoutesMigration(flowRouteMetadataRepository, globalScope));
  }
}
