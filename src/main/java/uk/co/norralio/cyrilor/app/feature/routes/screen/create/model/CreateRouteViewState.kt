package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState

/**
 * The route being plotted, its statistics (none until it has a point) and whether an edit can be
 * undone or redone, and whether the tour's tooltip shows.
 */
data class CreateRouteViewState(
    val route: Route = Route(),
    val statistics: CreateRouteStatistics? = null,
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    /** The tour's tooltip shows while none of the screen's sheets is up. */
    val isTooltipVisible: Boolean = true,
    /** The errors to show, one snackbar at a time. */
    val errors: List<CreateRouteError> = emptyList(),
    /** While true the screen shows its loading overlay. */
    val isLoading: Boolean = false,
    /** The route's elevation profile, from its track's heights (Idle: fewer than two heights). */
    val elevationState: ElevationState = ElevationState.Idle,
) {
    val currentStatistics: CreateRouteStatistics?
        get() = statistics
}

/**
 * The plotted route's figures as shown: [distance] formatted, and its activity type.
 */
data class CreateRouteStatistics(
    val distance: String,
    val activityType: ActivityType?,
) {
    val activity: ActivityType?
        get() = activityType
}
