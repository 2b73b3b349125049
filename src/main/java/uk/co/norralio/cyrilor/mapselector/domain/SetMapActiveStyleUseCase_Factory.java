/*
 * Creates SetMapActiveStyleUseCase objects from five dependencies: the style configuration, the
 * active style provider, a shared flow of StyleEvent, the map style repository and the network
 * service. get() resolves each provider and hands the values to newInstance, which calls the use
 * case constructor. create wraps the same providers in a new factory.
 */
package uk.co.norralio.cyrilor.mapselector.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import uk.co.norralio.map.di.event.StyleEvent;
import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository;

public final class SetMapActiveStyleUseCase_Factory implements Factory<SetMapActiveStyleUseCase> {
  private final Provider<MapStyleConfiguration> configurationProvider;

  private final Provider<ActiveStyleProvider> activeStyleProvider;

  /**
   * The dependency is typed as MutableSharedFlow rather than a read-only flow, so the use case
   * receives a flow it can emit StyleEvent values into.
   */
  private final Provider<MutableSharedFlow<StyleEvent>> eventStyleFlowProvider;

  private final Provider<MapStyleRepository> mapStyleRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public SetMapActiveStyleUseCase_Factory(
      Provider<MapStyleConfiguration> configurationProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<MutableSharedFlow<StyleEvent>> eventStyleFlowProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.configurationProvider = configurationProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.eventStyleFlowProvider = eventStyleFlowProvider;
    this.mapStyleRepositoryProvider = mapStyleRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * The result comes from a constructor call, so it is never null and there is no null check. Each
   * get() produces a separate SetMapActiveStyleUseCase, even when the providers hand back shared
   * dependencies.
   */
  @Override
  public SetMapActiveStyleUseCase get() {
    return newInstance(configurationProvider.get(), activeStyleProvider.get(), eventStyleFlowProvider.get(), mapStyleRepositoryProvider.get(), networkServiceProvider.get());
  }

  public static SetMapActiveStyleUseCase_Factory create(
      Provider<MapStyleConfiguration> configurationProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<MutableSharedFlow<StyleEvent>> eventStyleFlowProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new SetMapActiveStyleUseCase_Factory(configurationProvider, activeStyleProvider, eventStyleFlowProvider, mapStyleRepositoryProvider, networkServiceProvider);
  }

  /**
   * Public and static so code that already holds the five values can build the use case without
   * any providers. The parameter order matches the order in which get() resolves them.
   */
  public static SetMapActiveStyleUseCase newInstance(MapStyleConfiguration configuration,
      ActiveStyleProvider activeStyle, MutableSharedFlow<StyleEvent> eventStyleFlow,
      MapStyleRepository mapStyleRepository, NetworkService networkService) {
    return new SetMapActiveStyleUseCase(configuration, activeStyle, eventStyleFlow, mapStyleRepository, networkService);
  }
}
