package uk.co.norralio.cyrilor.app.feature.activities.model.chart

import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.unit.Unit

/**
 * The activities' history as a line: one entry a point of the history (x its index, y its distance
 * in [unit]), named by the label of the same index.
 */
data class HistoryLineChartModel(
    val entries: List<Entry>,
    val labels: List<String>,
    val unit: Unit,
)
