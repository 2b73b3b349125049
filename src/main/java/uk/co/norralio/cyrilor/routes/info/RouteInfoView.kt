/*
 * Display callbacks that RouteInfoPresenter calls on the main thread with a route's name, rating,
 * elevation, following time and errors.
 */
package uk.co.norralio.cyrilor.routes.info

import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel

interface RouteInfoView {

    fun showElevationWidget(elevationChartModel: ElevationMPLineChartModel)

    fun setTotalAscent(elevationModel: ElevationModel, unit: Unit)

    fun setRouteRating(difficulty: Difficulty)

    fun showPercentageDone(percent: Int)

    /**
     * Receives fractional hours, for example 1.5 for 90 minutes.
     */
    fun showHoursOfFollowing(hoursPassed: Double)

    fun showErrorMessage(reason: Throwable)

    fun showRouteName(name: String)
}
