/*
 * Builds RouteInfoPresenter instances for Dagger from six providers: a route use case, an
 * elevation use case, a unit preference provider, preferences, elevation utilities and a coroutine
 * dispatcher. get() resolves every provider once and passes the results to newInstance, which
 * calls the presenter's constructor, so each get() call yields a new presenter. create() and the
 * public constructor only store the providers, and nothing is resolved until get() runs.
 */
package uk.co.norralio.cyrilor.routes.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase;
import uk.co.norralio.cyrilor.routes.elevation.domain.GetElevationUseCase;
import uk.co.norralio.cyrilor.util.ElevationUtils;
import uk.co.norralio.preferences.Preferences;

public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  /**
   * Supplies the GetRouteUseCase that becomes the presenter's first constructor argument.
   */
  private final Provider<GetRouteUseCase> getLocalRouteUseCaseProvider;

  private final Provider<GetElevationUseCase> getElevationUseCaseProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ElevationUtils> elevationUtilsProvider;

  /**
   * Supplies the dispatcher, passed as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RouteInfoPresenter_Factory(Provider<GetRouteUseCase> getLocalRouteUseCaseProvider,
      Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<Preferences> preferencesProvider, Provider<ElevationUtils> elevationUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getLocalRouteUseCaseProvider = getLocalRouteUseCaseProvider;
    this.getElevationUseCaseProvider = getElevationUseCaseProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.preferencesProvider = preferencesProvider;
    this.elevationUtilsProvider = elevationUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    return newInstance(getLocalRouteUseCaseProvider.get(), getElevationUseCaseProvider.get(), unitPreferenceProvider.get(), preferencesProvider.get(), elevationUtilsProvider.get(), dispatcherProvider.get());
  }

  public static RouteInfoPresenter_Factory create(
      Provider<GetRouteUseCase> getLocalRouteUseCaseProvider,
      Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<Preferences> preferencesProvider, Provider<ElevationUtils> elevationUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RouteInfoPresenter_Factory(getLocalRouteUseCaseProvider, getElevationUseCaseProvider, unitPreferenceProvider, preferencesProvider, elevationUtilsProvider, dispatcherProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers; the arguments go to
   * the constructor unchanged.
   */
  public static RouteInfoPresenter newInstance(GetRouteUseCase getLocalRouteUseCase,
      GetElevationUseCase getElevationUseCase, UnitPreferenceProvider unitPreferenceProvider,
      Preferences preferences, ElevationUtils elevationUtils, CoroutineDispatcher dispatcher) {
    return new RouteInfoPresenter(getLocalRouteUseCase, getElevationUseCase, unitPreferenceProvider, preferences, elevationUtils, dispatcher);
  }
}
