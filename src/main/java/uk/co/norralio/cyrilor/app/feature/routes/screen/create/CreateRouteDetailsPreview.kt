/*
 * Renders the route details sheet with fixed sample data so it can be viewed outside the running
 * screen. It builds formatted statistics and a loaded elevation chart, and wraps both into a view
 * state. That state goes to the details sheet, which is laid out inside a column. Every callback
 * is a no-op, and every optional input is null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteStatistics
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState

@Composable
internal fun CreateRouteDetailsPreview() {
    // The statistics arrive as ready-formatted strings, so no unit conversion or formatting
    // happens here.
    val statistics =
        CreateRouteStatistics(
            duration = "1h 30m",
            distance = "10km",
            ascent = "100m",
            descent = "100m",
            activityType = ActivityType.OnFootWalking,
            isDraggedUp = true,
        )

    // Two points, rising from (0, 0) to (1, 1), are the least data that draws a line. The summits
    // list is empty and the total ascent is zero.
    val elevationState =
        ElevationState.Loaded(
            ElevationChartModel(
                entries =
                    listOf(
                        Entry(
                            x = 0.0,
                            y = 0.0,
                            icon = null,
                        ),
                        Entry(
                            x = 1.0,
                            y = 1.0,
                            icon = null,
                        ),
                    ),
                summits = listOf(),
                totalAscent = 0.0,
                preferredUnit = uk.co.norralio.model.unit.Unit.METRIC,
            ),
        )
    // The same elevationState goes into this view state and also straight to DetailsSheet, so the
    // two inputs agree.
    val state =
        CreateRouteViewState(
            statistics = statistics,
            elevationState = elevationState,
        )
    Column {
        // DetailsSheet takes the enclosing ColumnScope as col, so it has to be called inside a
        // Column like this one.
        DetailsSheet(
            col = this,
            bottomSheet = null,
            viewState = state,
            selectedActivityType = null,
            styleConfiguration = null,
            elevationState = elevationState,
            waypointItem = null,
            onActivityTypeClicked = {},
            onUseRecordingClicked = {},
            onWaypointValueClicked = { _, _ -> },
            onWaypointSaveClicked = {},
            onSaveClicked = {},
            onEditClicked = {},
            onDeleteClicked = {},
            onStyleConfigurationChanged = {},
        )
    }
}
