/*
 * Supplies RecordRouteAddActivityPresenter objects to Dagger. The constructor only stores four
 * providers. Each get call takes one value from every provider and passes the values to
 * newInstance, which calls the presenter constructor. create does the same wiring as the
 * constructor, and newInstance lets callers who already hold the four objects skip the providers.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;

public final class RecordRouteAddActivityPresenter_Factory implements Factory<RecordRouteAddActivityPresenter> {
  /**
   * Providers are kept unresolved, so nothing is looked up until get runs.
   */
  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  private final Provider<AddActivityUseCase> addActivityUseCaseProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<RecordService> recordServiceProvider;

  public RecordRouteAddActivityPresenter_Factory(
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RecordService> recordServiceProvider) {
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
    this.addActivityUseCaseProvider = addActivityUseCaseProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.recordServiceProvider = recordServiceProvider;
  }

  @Override
  public RecordRouteAddActivityPresenter get() {
    // Every call asks each provider again, so whether two presenters share a service depends on
    // how that provider is scoped, not on this factory.
    return newInstance(
        routeMetadataDBServiceProvider.get(),
        addActivityUseCaseProvider.get(),
        unitPreferenceProvider.get(),
        recordServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; like it, this calls none of the providers.
   */
  public static RecordRouteAddActivityPresenter_Factory create(
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RecordService> recordServiceProvider) {
    return new RecordRouteAddActivityPresenter_Factory(
        routeMetadataDBServiceProvider,
        addActivityUseCaseProvider,
        unitPreferenceProvider,
        recordServiceProvider);
  }

  /**
   * Arguments go to the presenter constructor in this exact order: metadata service, use case,
   * unit preference provider, record service.
   */
  public static RecordRouteAddActivityPresenter newInstance(
      RouteMetadataDBService routeMetadataDBService,
      AddActivityUseCase addActivityUseCase,
      UnitPreferenceProvider unitPreferenceProvider,
      RecordService recordService) {
    return new RecordRouteAddActivityPresenter(
        routeMetadataDBService, addActivityUseCase, unitPreferenceProvider, recordService);
  }
}
