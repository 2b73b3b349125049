package uk.co.norralio.cyrilor.app.feature.elevation.model

/**
 * The elevation profile of a screen: not asked for, loading (keeping the chart shown before, if
 * any), loaded, or failed.
 */
sealed class ElevationState {
    data object Idle : ElevationState()

    data class Loading(val previous: ElevationChartModel?) : ElevationState()

    data class Loaded(val elevationChartModel: ElevationChartModel) : ElevationState()

    data object Error : ElevationState()
}
