/*
 * Dagger module that builds four presenters. Each one is built from dependencies that Dagger
 * resolves from the graph and passes in as method parameters. No provider or the module carries a
 * scope annotation, so Dagger calls the matching method and builds a new presenter every time one
 * is injected. Each method only passes its parameters through to the constructor, so any
 * dependency a presenter needs must already be bound elsewhere in the graph.
 */
package uk.co.norralio.cyrilor.di.presenter

import dagger.Module
import dagger.Provides

import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.flow.FlowPresenter
import uk.co.norralio.cyrilor.rateapp.interactor.IncreaseLaunchCounterIfShouldUseCase
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummaryPresenter
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager
import uk.co.norralio.cyrilor.routes.rating.RouteRatingPresenter
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingPresenter
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.subscription.domain.SendActiveSubscriptionUseCase
import uk.co.norralio.preferences.Preferences
import uk.co.norralio.rx.scheduler.ComposedScheduler

@Module
class PresenterModule {

    /**
     * The rating presenter gets the route repository and the scheduler wrapper. It is built fresh
     * for each injection site.
     */
    @Provides
    fun provideRouteRatingPresenter(
        routeRepository: RouteRepository,
        composedScheduler: ComposedScheduler
    ): RouteRatingPresenter {
        return RouteRatingPresenter(routeRepository, composedScheduler)
    }

    /**
     * Adding a dependency to FlowPresenter means adding a parameter here and passing it below.
     * Dagger then resolves the new type from the graph, and compilation fails if no binding
     * exists.
     */
    @Provides
    fun provideFlowPresenter(
        accountService: AccountService,
        importManager: GpxImportManager,
        composedScheduler: ComposedScheduler,
        recordingEditor: RecordingEditor,
        routesMigrationService: RoutesMigrationService,
        routeRepository: RouteRepository,
        routeRestoreService: RouteRestoreService,
        increaseLaunchCounterIfShouldUseCase: IncreaseLaunchCounterIfShouldUseCase,
        sendActiveSubscriptionUseCase: SendActiveSubscriptionUseCase,
        preferences: Preferences
    ): FlowPresenter {
        // The ten arguments are passed positionally, in the same order as the parameters above,
        // and must match the order of the FlowPresenter constructor.
        return FlowPresenter(
            accountService,
            importManager,
            composedScheduler,
            recordingEditor,
            routesMigrationService,
            routeRepository,
            routeRestoreService,
            increaseLaunchCounterIfShouldUseCase,
            sendActiveSubscriptionUseCase,
            preferences
        )
    }

    /**
     * The summary presenter depends only on the discovery filter store, which holds the filters it
     * summarises.
     */
    @Provides
    fun providesRouteFilterSummaryPresenter(
        routeDiscoveryFilterStore: RouteDiscoveryFilterStore
    ): RouteFilterSummaryPresenter {
        return RouteFilterSummaryPresenter(
            routeDiscoveryFilterStore
        )
    }

    @Provides
    fun providesGpxRouteStylingPresenter(
        routeStylePreferencesService: RouteStylePreferencesService,
        routeRepository: RouteRepository,
        routeDraftService: RouteDraftService,
        composedScheduler: ComposedScheduler
    ): GpxRouteStylingPresenter {
        // The style preferences, route repository, draft service and scheduler are passed
        // positionally, in the order the method declares them.
        return GpxRouteStylingPresenter(
            routeStylePreferencesService,
            routeRepository,
            routeDraftService,
            composedScheduler
        )
    }
}
