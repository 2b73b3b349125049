package uk.co.norralio.cyrilor.app.feature.elevation.model

import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.unit.Unit

/**
 * A route's elevation profile as the chart draws it: height ([Entry.y]) over distance ([Entry.x]),
 * its summits, the total ascent in metres and the unit the user reads it in.
 */
data class ElevationChartModel(
    val entries: List<Entry>,
    val summits: List<Entry>,
    val totalAscent: Double,
    val preferredUnit: Unit,
)
