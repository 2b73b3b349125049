/*
 * Supplies the flow route metadata repository by asking the shared
 * FlowRouteMetadataRepositoryInjector.INSTANCE for the repository that belongs to the given
 * context.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di;

import android.content.Context;

import javax.inject.Provider;

import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector;

public abstract class RouteModule_ProvideFlowRouteMetadataRepositoryFactory implements Provider {

  public static FlowRouteMetadataRepository provideFlowRouteMetadataRepository(RouteModule module, Context context) {
    return FlowRouteMetadataRepositoryInjector.INSTANCE.getInstance(context);
  }
}
