/*
 * Builds EditRouteViewModel instances from twenty-three providers, mostly use cases and helpers
 * for route editing. The constructor and create() only store the providers. Each get() resolves
 * them all in field order and passes the values to newInstance, which calls the view model's
 * constructor in the same argument order. Several parameters share a type, so the argument order
 * in the constructor, create(), get() and newInstance must stay aligned by hand. The compiler
 * catches a swap only between different types.
 */
package uk.co.norralio.cyrilor.routes.screen.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.map.bearing.BearingFactory;
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.domain.draft.HasDraftUseCase;
import uk.co.norralio.cyrilor.routes.domain.draft.RemoveDraftUseCase;
import uk.co.norralio.cyrilor.routes.domain.draft.SaveDraftUseCase;
import uk.co.norralio.cyrilor.routes.elevation.domain.GetElevationUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.GetMapActionsUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.GetSnapUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.IsSnapActivitySupportedUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.IsSnapEnabledUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.LoadRouteToEditUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.extension.EditPopup;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.util.RouteDetailsCalculator;
import uk.co.norralio.cyrilor.util.ElevationUtils;
import uk.co.norralio.cyrilor.util.popups.PopUpsManager;
import uk.co.norralio.permissions.FlowPermission;
import uk.co.norralio.route.edit.RouteEditor;

public final class EditRouteViewModel_Factory implements Factory<EditRouteViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is built until get(). Each get()
   * may also receive new values from bindings that are not singletons.
   */
  private final Provider<GetElevationUseCase> getElevationUseCaseProvider;

  private final Provider<GetMapActionsUseCase> getMapActionsUseCaseProvider;

  private final Provider<GetSnapUseCase> getSnapUseCaseProvider;

  /**
   * This provider and the next have different use case types, so mixing them up fails to compile.
   */
  private final Provider<IsSnapEnabledUseCase> isSnapEnabledUseCaseProvider;

  private final Provider<IsSnapActivitySupportedUseCase> isSnapActivitySupportedUseCaseProvider;

  private final Provider<LoadRouteToEditUseCase> loadRouteToEditUseCaseProvider;

  private final Provider<SaveDraftUseCase> saveDraftUseCaseProvider;

  private final Provider<RemoveDraftUseCase> removeDraftUseCaseProvider;

  private final Provider<HasDraftUseCase> hasDraftUseCaseProvider;

  private final Provider<RouteEditor> routeEditorProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<ElevationUtils> elevationUtilsProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  /**
   * This is one of two RouteDetailsCalculator providers. It feeds the fourteenth constructor
   * argument, detailsCalculator, and routeDetailsCalculatorProvider feeds the twenty-first.
   * Swapping the two would still compile, handing each parameter the other's binding.
   */
  private final Provider<RouteDetailsCalculator> detailsCalculatorProvider;

  private final Provider<BearingFactory> bearingFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Feeds the seventeenth argument, permissions, of type FlowPermission.
   */
  private final Provider<FlowPermission> permissionsProvider;

  private final Provider<PopUpsManager> popUpsManagerProvider;

  /**
   * popupProvider supplies the EditPopup as argument nineteen, separate from popUpsManagerProvider
   * as argument eighteen. The names are close, but the types differ, so a swap would not compile.
   */
  private final Provider<EditPopup> popupProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Same type as detailsCalculatorProvider but a separate field, so each parameter gets its own
   * provider and only position tells them apart.
   */
  private final Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider;

  /**
   * Both dispatcher providers share the CoroutineDispatcher type. dispatchers is the twenty-second
   * argument and editorContext the twenty-third, and reversing them would still compile, handing
   * each parameter the other dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  private final Provider<CoroutineDispatcher> editorContextProvider;

  /**
   * Stores the providers only and calls no get(), so building the factory never builds any
   * dependency.
   */
  public EditRouteViewModel_Factory(Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<GetMapActionsUseCase> getMapActionsUseCaseProvider,
      Provider<GetSnapUseCase> getSnapUseCaseProvider,
      Provider<IsSnapEnabledUseCase> isSnapEnabledUseCaseProvider,
      Provider<IsSnapActivitySupportedUseCase> isSnapActivitySupportedUseCaseProvider,
      Provider<LoadRouteToEditUseCase> loadRouteToEditUseCaseProvider,
      Provider<SaveDraftUseCase> saveDraftUseCaseProvider,
      Provider<RemoveDraftUseCase> removeDraftUseCaseProvider,
      Provider<HasDraftUseCase> hasDraftUseCaseProvider, Provider<RouteEditor> routeEditorProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<ElevationUtils> elevationUtilsProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RouteDetailsCalculator> detailsCalculatorProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FlowPermission> permissionsProvider,
      Provider<PopUpsManager> popUpsManagerProvider, Provider<EditPopup> popupProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider,
      Provider<CoroutineDispatcher> dispatchersProvider,
      Provider<CoroutineDispatcher> editorContextProvider) {
    // Plain assignments in parameter order. The fields are final, so the factory's set of
    // providers is fixed once it is built.
    this.getElevationUseCaseProvider = getElevationUseCaseProvider;
    this.getMapActionsUseCaseProvider = getMapActionsUseCaseProvider;
    this.getSnapUseCaseProvider = getSnapUseCaseProvider;
    this.isSnapEnabledUseCaseProvider = isSnapEnabledUseCaseProvider;
    this.isSnapActivitySupportedUseCaseProvider = isSnapActivitySupportedUseCaseProvider;
    this.loadRouteToEditUseCaseProvider = loadRouteToEditUseCaseProvider;
    this.saveDraftUseCaseProvider = saveDraftUseCaseProvider;
    this.removeDraftUseCaseProvider = removeDraftUseCaseProvider;
    this.hasDraftUseCaseProvider = hasDraftUseCaseProvider;
    this.routeEditorProvider = routeEditorProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.elevationUtilsProvider = elevationUtilsProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.detailsCalculatorProvider = detailsCalculatorProvider;
    this.bearingFactoryProvider = bearingFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.permissionsProvider = permissionsProvider;
    this.popUpsManagerProvider = popUpsManagerProvider;
    this.popupProvider = popupProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.routeDetailsCalculatorProvider = routeDetailsCalculatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.editorContextProvider = editorContextProvider;
  }

  @Override
  public EditRouteViewModel get() {
    // Returns a new view model on every call, with no caching here. Java evaluates the
    // twenty-three get() calls left to right, so a provider that throws stops the build before the
    // constructor runs, after the earlier providers have already been called.
    return newInstance(getElevationUseCaseProvider.get(), getMapActionsUseCaseProvider.get(), getSnapUseCaseProvider.get(), isSnapEnabledUseCaseProvider.get(), isSnapActivitySupportedUseCaseProvider.get(), loadRouteToEditUseCaseProvider.get(), saveDraftUseCaseProvider.get(), removeDraftUseCaseProvider.get(), hasDraftUseCaseProvider.get(), routeEditorProvider.get(), routeStylePreferencesServiceProvider.get(), elevationUtilsProvider.get(), unitPreferenceProvider.get(), detailsCalculatorProvider.get(), bearingFactoryProvider.get(), analyticsHelperProvider.get(), permissionsProvider.get(), popUpsManagerProvider.get(), popupProvider.get(), featureConfigProvider.get(), routeDetailsCalculatorProvider.get(), dispatchersProvider.get(), editorContextProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the providers in the same order and adding no
   * checks of its own.
   */
  public static EditRouteViewModel_Factory create(
      Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<GetMapActionsUseCase> getMapActionsUseCaseProvider,
      Provider<GetSnapUseCase> getSnapUseCaseProvider,
      Provider<IsSnapEnabledUseCase> isSnapEnabledUseCaseProvider,
      Provider<IsSnapActivitySupportedUseCase> isSnapActivitySupportedUseCaseProvider,
      Provider<LoadRouteToEditUseCase> loadRouteToEditUseCaseProvider,
      Provider<SaveDraftUseCase> saveDraftUseCaseProvider,
      Provider<RemoveDraftUseCase> removeDraftUseCaseProvider,
      Provider<HasDraftUseCase> hasDraftUseCaseProvider,
      Provider<RouteEditor> routeEditorProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<ElevationUtils> elevationUtilsProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RouteDetailsCalculator> detailsCalculatorProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FlowPermission> permissionsProvider,
      Provider<PopUpsManager> popUpsManagerProvider, Provider<EditPopup> popupProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider,
      Provider<CoroutineDispatcher> dispatchersProvider,
      Provider<CoroutineDispatcher> editorContextProvider) {
    // This argument list must follow the constructor's parameter order exactly, which matters most
    // for the paired RouteDetailsCalculator and CoroutineDispatcher providers.
    return new EditRouteViewModel_Factory(getElevationUseCaseProvider, getMapActionsUseCaseProvider, getSnapUseCaseProvider, isSnapEnabledUseCaseProvider, isSnapActivitySupportedUseCaseProvider, loadRouteToEditUseCaseProvider, saveDraftUseCaseProvider, removeDraftUseCaseProvider, hasDraftUseCaseProvider, routeEditorProvider, routeStylePreferencesServiceProvider, elevationUtilsProvider, unitPreferenceProvider, detailsCalculatorProvider, bearingFactoryProvider, analyticsHelperProvider, permissionsProvider, popUpsManagerProvider, popupProvider, featureConfigProvider, routeDetailsCalculatorProvider, dispatchersProvider, editorContextProvider);
  }

  /**
   * Takes resolved values instead of providers, so a view model can be built directly from values
   * already in hand. get() delegates here, so both paths share one construction call.
   */
  public static EditRouteViewModel newInstance(GetElevationUseCase getElevationUseCase,
      GetMapActionsUseCase getMapActionsUseCase, GetSnapUseCase getSnapUseCase,
      IsSnapEnabledUseCase isSnapEnabledUseCase,
      IsSnapActivitySupportedUseCase isSnapActivitySupportedUseCase,
      LoadRouteToEditUseCase loadRouteToEditUseCase, SaveDraftUseCase saveDraftUseCase,
      RemoveDraftUseCase removeDraftUseCase, HasDraftUseCase hasDraftUseCase,
      RouteEditor routeEditor, RouteStylePreferencesService routeStylePreferencesService,
      ElevationUtils elevationUtils, UnitPreferenceProvider unitPreferenceProvider,
      RouteDetailsCalculator detailsCalculator, BearingFactory bearingFactory,
      AnalyticsHelper analyticsHelper, FlowPermission permissions,
      PopUpsManager popUpsManager, EditPopup popup, FeatureConfig featureConfig,
      RouteDetailsCalculator routeDetailsCalculator, CoroutineDispatcher dispatchers,
      CoroutineDispatcher editorContext) {
    // Passes every argument through unchanged and in the same order to the view model's
    // constructor, adding no defaults.
    return new EditRouteViewModel(getElevationUseCase, getMapActionsUseCase, getSnapUseCase, isSnapEnabledUseCase, isSnapActivitySupportedUseCase, loadRouteToEditUseCase, saveDraftUseCase, removeDraftUseCase, hasDraftUseCase, routeEditor, routeStylePreferencesService, elevationUtils, unitPreferenceProvider, detailsCalculator, bearingFactory, analyticsHelper, permissions, popUpsManager, popup, featureConfig, routeDetailsCalculator, dispatchers, editorContext);
  }
}
