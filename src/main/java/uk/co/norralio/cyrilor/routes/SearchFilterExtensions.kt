/*
 * Extension helpers that reset, narrow and convert the distance and duration bounds of a
 * SearchFilter. withMode and toMetric assign to the object that copy() returns and return it.
 * restoreDefault, clearLengthFilter and recalculateAtUnitChange change the receiver itself.
 * Distances go through RouteServiceUtil.convertToUnit, and toMetric also scales them to meters.
 */
package uk.co.norralio.cyrilor.routes

import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.filter.mode.FilterMode
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil

object SearchFilterExtensions {

    private const val METERS_FACTOR = 1000.0

    fun SearchFilter.restoreDefault() {
        activityType = null
        bounds = null
        center = null
        radius = null
        minDistance = null
        maxDistance = null
        minDuration = null
        maxDuration = null
        minDifficulty = null
        // After a reset, maxDifficulty and premium are the only fields that are set, so
        // hasFullDifficultyRangeSet returns true.
        maxDifficulty = Difficulty.Severe
        minRating = null
        premium = true
        owned = null
    }

    fun SearchFilter.withMode(mode: FilterMode): SearchFilter {
        val copiedFilter = this.copy()
        // Distance mode keeps the distance bounds and drops the duration bounds, and every other
        // mode does the reverse.
        if (mode == FilterMode.Distance) {
            copiedFilter.minDuration = null
            copiedFilter.maxDuration = null
        } else {
            copiedFilter.minDistance = null
            copiedFilter.maxDistance = null
        }
        return copiedFilter
    }

    fun SearchFilter.clearLengthFilter() {
        minDistance = null
        maxDistance = null
        minDuration = null
        maxDuration = null
    }

    // Only the distances are converted, to meters.
    fun SearchFilter.toMetric(unit: Unit): SearchFilter {
        val copiedFilter = this.copy()
        val minD = copiedFilter.minDistance.toMetric(unit)
        // The value is multiplied by 1000 after conversion, so with METRIC a minDistance of 5.0
        // becomes 5000.0.
        copiedFilter.minDistance = minD?.let { it * METERS_FACTOR }
        val maxD = copiedFilter.maxDistance.toMetric(unit)
        copiedFilter.maxDistance = maxD?.let { it * METERS_FACTOR }
        return copiedFilter
    }

    fun SearchFilter.recalculateAtUnitChange(unit: Unit): SearchFilter {
        val minD = this.minDistance?.let { RouteServiceUtil.convertToUnit(it, unit) }
        val maxD = this.maxDistance?.let { RouteServiceUtil.convertToUnit(it, unit) }
        // Converted values of 100 or more are cleared, so 99.5 stays and 100.0 becomes null.
        this.minDistance = if (minD != null && minD < 100.0) minD else null
        this.maxDistance = if (maxD != null && maxD < 100.0) maxD else null
        return this
    }

    /**
     * This checks only minDifficulty and ignores maxDifficulty.
     */
    fun SearchFilter.hasFullDifficultyRangeSet() = minDifficulty == null

    /**
     * Only IMPERIAL values are converted, other units pass through unchanged, and null stays null.
     */
    private fun Double?.toMetric(unit: Unit):  Double? = this?.let {
        when (unit) {
            Unit.IMPERIAL -> RouteServiceUtil.convertToUnit(it, Unit.METRIC)
            else -> it
        }
    }
}
