/*
 * Loads a route by id off the main thread and pushes its name, difficulty, elevation chart, total
 * ascent and time spent following it to a RouteInfoView. processRoute is the entry point: it
 * fetches the route on the injected dispatcher, then on the main thread starts a separate
 * elevation load and fills in the other fields. Load failures go to the view as errors. All
 * coroutines run in the presenter's own scope, which shutdown cancels.
 */
package uk.co.norralio.cyrilor.routes.info

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.base.Presenter
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase as GetLocalRouteUseCase
import uk.co.norralio.cyrilor.routes.elevation.domain.GetElevationUseCase
import uk.co.norralio.cyrilor.util.ElevationUtils
import uk.co.norralio.preferences.Preferences

class RouteInfoPresenter @Inject constructor(
    private val getLocalRouteUseCase: GetLocalRouteUseCase,
    private val getElevationUseCase: GetElevationUseCase,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val preferences: Preferences,
    internal val elevationUtils: ElevationUtils,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher
) : Presenter<RouteInfoView>() {

    /**
     * The route lookup runs on the injected dispatcher; a null result is ignored, so nothing is
     * shown.
     */
    fun processRoute(routeId: Long) = launch(dispatcher) {
        runCatching {
            getLocalRouteUseCase.execute(routeId)
        }.onSuccess {
            Timber.d("processRoute onSuccess = $it")
            withContext(Dispatchers.Main) {
                it?.run {
                    // Launches its own coroutine and returns at once, so the name and rating are
                    // not held up by the elevation load.
                    processElevation(this)
                    showRouteData(this)
                    checkTimeOfFollowing(this)
                }
            }
        }.onFailure {
            Timber.d("onFailure = $it")
            withContext(Dispatchers.Main) {
                view?.showErrorMessage(it)
            }
        }
    }

    private fun processElevation(route: Route) = launch(dispatcher) {
        runCatching {
            getElevationUseCase.execute(route)
        }.onSuccess {
            Timber.d("processElevation onSuccess = $it")
            // Read while still on the injected dispatcher, so this blocking call stays off the
            // main thread.
            val unit = unitPreferenceProvider.getUnitBlocking()
            withContext(Dispatchers.Main) {
                view.showElevationWidget(elevationUtils.prepareChartModel(it, unit))
                view.setTotalAscent(it, unit)
            }
        }.onFailure {
            Timber.d("onFailure = $it")
            withContext(Dispatchers.Main) {
                view.showErrorMessage(it)
            }
        }
    }

    private fun checkTimeOfFollowing(route: Route) {
        var msecPassed = 0.0
        // A start time of 0 (the default) means no route is being followed; time is counted only
        // when the followed route id matches this route.
        val routeFollowStartTime: Long = preferences.getLong(ROUTE_FOLLOW_STARTED_TIME_KEY, 0)
        if (routeFollowStartTime > 0) {
            val routeId: Long = preferences.getLong(ROUTE_FOLLOW_CURRENT_ROUTE_ID, 0)
            if (routeId == route.localId) {
                msecPassed = (System.currentTimeMillis() - routeFollowStartTime).toDouble()
            }
        }
        // Example: a start 90 minutes ago gives 5,400,000 ms / 3,600,000 = 1.5 hours; otherwise
        // 0.0 is shown.
        view.showHoursOfFollowing(msecPassed / HOURS_TO_MILLIS)
        view.showPercentageDone(0)
    }

    private fun showRouteData(route: Route) {
        // A null difficulty leaves the rating unset; a null name is shown as an empty string.
        route.characteristics.difficulty?.let { view.setRouteRating(it) }
        view.showRouteName(route.metadata.name.orEmpty())
    }

    override fun onInit() {
    }

    override fun shutdown() {
        // Cancels coroutines still running in this presenter's scope before the base shutdown.
        cancel()
        super.shutdown()
    }

    companion object {

        const val HOURS_TO_MILLIS = 3_600_000.0
        const val ROUTE_FOLLOW_CURRENT_ROUTE_ID = "follow_started_id_key"
        const val ROUTE_FOLLOW_STARTED_TIME_KEY = "follow_started_time_key"
    }
}
