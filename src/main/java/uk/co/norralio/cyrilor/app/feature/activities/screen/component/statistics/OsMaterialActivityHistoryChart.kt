package uk.co.norralio.cyrilor.app.feature.activities.screen.component.statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import java.util.Locale
import uk.co.norralio.material.compose.chart.OsMaterialChart
import uk.co.norralio.material.compose.chart.OsMaterialChartDefaults
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel

@Composable
fun ActivityHistoryChart(modifier: Modifier, model: HistoryLineChartModel) {
    // Upper bound of the value axis: the largest entry, or 1.0 when the series is empty or flat at or below 1.0
    val highestValue = remember(model) {
        // The ?: 1.0 only covers an empty list, which the check below already maps to 1.0.
        val maxValue = model.entries.maxOfOrNull { it.y } ?: 1.0
        // For y values 2, 5, 3 the bound is 5. For a flat series of 4, 4, 4 it is 4.
        mutableDoubleStateOf(
            if (model.entries.isEmpty()) 1.0 else if (model.entries.minOfOrNull { it.y } == maxValue) maxOf(maxValue, 1.0) else maxValue,
        )
    }

    val symbol = painterResource(id = R.drawable.activity_history_circle)
    val lineStyle = OsMaterialChartDefaults.LineStyles.standard()
    // Rebuilt only when the model changes. It keeps the symbol and line style from that
    // composition.
    val dataset by remember(model) {
        derivedStateOf {
            OsMaterialChartData.fromList(
                labels = model.labels,
                entries = model.entries,
                entrySetStyle = lineStyle,
                symbol = symbol,
            )
        }
    }

    OsMaterialChart(
        data = dataset,
        modifier = modifier,
        yAxisConfiguration = OsMaterialChartDefaults.Axes.yAxis().copy(max = highestValue.doubleValue),
        xAxisConfiguration = OsMaterialChartDefaults.Axes.xAxis().copy(labelCount = model.labels.size),
        // Truncates toward zero, so 2.9 reads label 2; an index past either end gives an empty label.
        xAxisLabelFormatter = { index -> model.labels.getOrNull(index.toInt()) ?: "" },
        // Only zero and the highest value get a label: "12 km".
        yAxisLabelFormatter = { value ->
            if (value == 0.0 || value == highestValue.doubleValue) String.format(Locale.UK, "%.0f", value) + " " + model.unit.unitAsString else ""
        },
        onEntrySelected = {},
    )
}
