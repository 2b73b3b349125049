/*
 * Route loading states: Idle holds no data, LoadedFull holds a summary plus an elevation chart
 * model, and LoadedLocal holds only a summary.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model

import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteSummary

sealed class RouteState {
    data object Idle : RouteState()
    data class LoadedFull(
        val routeSummary: RouteSummary,
        val elevationMPLineChartModel: ElevationChartModel,
    ) : RouteState()

    data class LoadedLocal(val routeSummary: RouteSummary) : RouteState()
}
