package uk.co.norralio.material.compose.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.rememberTextMeasurer
import kotlin.math.abs
import uk.co.norralio.material.compose.chart.model.AxisConfiguration
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.chart.model.HighlighterStyle
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.material.utils.toPx
import uk.co.norralio.material.compose.chart.model.Alignment
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.Style

/**
 * Renders a line chart with optional entry highlighting, selection, and drag interaction.
 *
 * This composable draws chart axes, one or more entry series, optional reference lines, and any
 * configured entry highlighters. Tap and drag gestures can be enabled independently to support
 * entry selection and dragging behavior.
 *
 * The drawing area inset is derived from the axis configurations. When an axis configuration is
 * null, its corresponding inset is `0`.
 *
 * @param data The chart data to render.
 * @param selectedEntry The currently selected entry, if any.
 * @param modifier [Modifier] applied to the chart container.
 * @param enableTap Whether tap interaction should be enabled.
 * @param enableDrag Whether horizontal drag interaction should be enabled.
 * @param yAxisConfiguration Optional configuration for the Y axis. When null, the Y axis inset is
 * `0`.
 * @param xAxisConfiguration Optional configuration for the X axis. When null, the X axis inset is
 * `0`.
 * @param highlighterStyle Configuration for highlighter rendering.
 * @param xAxisLabelFormatter Formatter used to create X-axis labels.
 * @param yAxisLabelFormatter Formatter used to create Y-axis labels.
 * @param onEntryDragged Invoked during a drag with the entry closest to the pointer, or null when
 * there are no entries.
 * @param onDragEnd Invoked when a drag gesture ends or is cancelled.
 * @param onEntrySelected Invoked when an entry is selected by tap.
 */
@Composable
@Suppress("LongMethod")
public fun OsMaterialChart(
    data: OsMaterialChartData,
    selectedEntry: Entry? = null,
    modifier: Modifier,
    enableTap: Boolean = false,
    enableDrag: Boolean = false,
    yAxisConfiguration: AxisConfiguration?,
    xAxisConfiguration: AxisConfiguration?,
    highlighterStyle: HighlighterStyle = OsMaterialChartDefaults.Highlighter(),
    xAxisLabelFormatter: (Double) -> String,
    yAxisLabelFormatter: (Double) -> String,
    onEntryDragged: (Entry?) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onEntrySelected: (Entry) -> Unit,
) {
    // Keyed on data, so the ranges are recomputed for new data and survive configuration changes
    // otherwise. yMin must be read before yMax, because the max is derived from it.
    val yMin by
        rememberSaveable(data) { mutableDoubleStateOf(yAxisConfiguration.getMinValue(data) { it.y }) }
    val yMax by
        rememberSaveable(data) {
            mutableDoubleStateOf(yAxisConfiguration.getMaxValue(data, yMin) { it.y })
        }

    // Same ordering as the Y range: xMax is derived from xMin.
    val xMin by
        rememberSaveable(data) { mutableDoubleStateOf(xAxisConfiguration.getMinValue(data) { it.x }) }
    val xMax by
        rememberSaveable(data) {
            mutableDoubleStateOf(xAxisConfiguration.getMaxValue(data, xMin) { it.x })
        }

    val measurer = rememberTextMeasurer()

    // Labels depend only on the axis range and configuration, so they are not rebuilt on every
    // layout pass.
    val xLabels by
        remember(xAxisConfiguration, xMin, xMax) {
            derivedStateOf { xAxisConfiguration.getLabels(xAxisLabelFormatter, measurer, xMax, xMin) }
        }

    val yLabels by
        remember(yAxisConfiguration, yMin, yMax) {
            derivedStateOf { yAxisConfiguration.getLabels(yAxisLabelFormatter, measurer, yMax, yMin) }
        }

    // if an axis is not displayed, set its padding to 0
    val yOffset = yAxisConfiguration?.axisLabelsFontSize?.toPx() ?: 0f
    val xOffset = xAxisConfiguration?.axisLabelsFontSize?.toPx() ?: 0f

    // The label offsets feed chartViewport, so they decide how much of the canvas the axes take.
    val yLabelOffset by
        remember(yLabels, yOffset) {
            derivedStateOf { labelOffsets(yLabels, yOffset) }
        }

    val xLabelOffset by
        remember(xLabels, xOffset) {
            derivedStateOf { labelOffsets(xLabels, xOffset) }
        }

    // Starts as an empty rect until the first layout callback fills it in. Until then, the scales
    // and paths are computed against zero size.
    val rectState = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }

    // room above the chart for highlighters drawn on top while dragging
    val highlighterPadding =
        remember(highlighterStyle, enableDrag) {
            // Extra top space is reserved only when dragging is enabled and highlighters are drawn
            // above the line.
            if (enableDrag && highlighterStyle.alignment == Alignment.TOP) {
                highlighterStyle.size.intrinsicSize.height
            } else {
                0f
            }
        }

    // Pixels per axis unit, recomputed whenever the viewport or the range changes.
    val xScale by
        remember(rectState.value, xMax, xMin) {
            derivedStateOf { rectState.value.xScale(xMax, xMin) }
        }
    val yScale by
        remember(rectState.value, yMax, yMin) {
            derivedStateOf { rectState.value.yScale(yMax, yMin) }
        }

    // The paths are built in pixel space, so they must be rebuilt whenever the viewport, the scale
    // or the origin changes.
    val linesMap: Map<Path, Line> by
        remember(data, xScale, yScale, xMin, yMin, rectState.value) {
            val viewportRect = rectState.value
            val linesMap =
                data.lines.associate { (entryList, lineStyle) ->
                    val path = Path()

                    entryList.forEachIndexed { index, currentEntry ->
                        val currentPos = currentEntry.offset(viewportRect, xScale, yScale, xMin, yMin)

                        // The first entry starts the subpath and later entries join it. An empty
                        // entry list gives an empty path.
                        if (index == 0) {
                            path.moveTo(currentPos.x, currentPos.y)
                        } else {
                            path.lineTo(currentPos.x, currentPos.y)
                        }
                    }
                    path to
                        Line(
                            lineStyle.style.fitTo(viewportRect),
                            lineStyle.width,
                        )
                }
            return@remember mutableStateOf(linesMap)
        }

    val refLinesMap: Map<Path, Style>? by
        remember(data, xScale, yScale, xMin, yMin, rectState.value) {
            val viewportRect = rectState.value
            return@remember mutableStateOf(
                data.referenceLines?.associate { (line, style) ->
                    val path = Path()

                    line.forEachIndexed { index, entry ->
                        val pos = entry.offset(viewportRect, xScale, yScale, xMin, yMin)

                        if (index == 0) {
                            path.moveTo(pos.x, pos.y)
                        } else {
                            path.lineTo(pos.x, pos.y)
                        }
                    }

                    // The style is fitted to the same viewport as the path, so its geometry lines
                    // up with the line.
                    return@associate path to style.fitTo(viewportRect)
                },
            )
        }

    // Writing rectState here triggers recomposition, which recomputes the scales, the paths and
    // the pointerInput keys.
    var chartModifier =
        modifier.onGloballyPositioned { coordinates ->
            rectState.value =
                coordinates.chartViewport(
                    highlighterPadding,
                    yLabels,
                    xLabels,
                    yLabelOffset,
                    xLabelOffset,
                )
        }

    if (enableTap) {
        chartModifier =
            chartModifier.pointerInput(data, rectState.value, yScale, xMin, yMin) {
                detectTapGestures { tap ->
                    val viewportRect = rectState.value
                    // the first highlighter whose icon bounds contain the tap
                    data.highlighters
                        .firstOrNull { (entry, icon) ->
                            val pos = entry.offset(viewportRect, xScale, yScale, xMin, yMin)
                            // The hit box is centred on the entry and sized to the icon. For
                            // example, a 24x24 icon at (100, 50) accepts taps in x 88..112 and y
                            // 38..62.
                            val halfWidth = icon.intrinsicSize.width / 2
                            val halfHeight = icon.intrinsicSize.height / 2
                            Rect(
                                pos.x - halfWidth,
                                pos.y - halfHeight,
                                pos.x + halfWidth,
                                pos.y + halfHeight,
                            ).contains(tap)
                        }
                        ?.first
                        ?.let { onEntrySelected(it) }
                }
            }
    }

    if (enableDrag) {
        chartModifier =
            chartModifier.pointerInput(data, xMin, xMax, xScale, rectState.value) {
                detectHorizontalDragGestures(onDragEnd = onDragEnd, onDragCancel = onDragEnd) { pointer, _ ->
                    val viewportRect = rectState.value
                    // pointer x converted to a value on the x axis
                    val x =
                        (pointer.position.x.coerceIn(viewportRect.left, viewportRect.right) -
                            viewportRect.left) / xScale + xMin
                    // All series are concatenated and sorted, since binarySearchBy needs this
                    // list in ascending x; otherwise the result is undefined.
                    val entries = data.lines.flatMap { it.first }.sortedBy { it.x }
                    val closestEntry =
                        if (entries.isEmpty()) {
                            null
                        } else {
                            val index = entries.binarySearchBy(x) { it.x }
                            // A negative result encodes the insertion point. An exact match at
                            // index 0 falls to the else branch, where both neighbours clamp to
                            // entries[0].
                            if (index > 0) {
                                entries[index]
                            } else {
                                // For example, with x values [0, 10, 20] and x=13, the search
                                // returns -3, so the insertion point is 2. The neighbours are 10
                                // and 20, and 10 is chosen. Ties go to the earlier entry.
                                val insertionPoint = -(index + 1)
                                val before =
                                    entries[(insertionPoint - 1).coerceIn(0, entries.lastIndex)]
                                val after = entries[insertionPoint.coerceIn(0, entries.lastIndex)]
                                if (abs(before.x - x) <= abs(after.x - x)) before else after
                            }
                        }
                    onEntryDragged(closestEntry)
                    // Consumed so that enclosing scrollables do not also act on the horizontal
                    // drag.
                    pointer.consume()
                }
            }
    }

    // Draw order sets stacking: axes, then reference lines, chart lines, the selection, and
    // finally highlighters on top.
    Canvas(chartModifier) {
        yAxisConfiguration?.let {
            drawYAxis(
                config = it,
                topPadding = highlighterPadding,
                offset = yOffset,
                labels = yLabels,
                offsets = yLabelOffset,
                viewportRect = rectState.value,
            )
        }
        xAxisConfiguration?.let {
            drawXAxis(
                config = it,
                offset = xOffset,
                labels = xLabels,
                viewportRect = rectState.value,
            )
        }

        refLinesMap?.forEach { (path, style) -> drawReferenceLine(path, style) }
        linesMap.forEach { (path, line) -> drawChartLine(path, line) }

        selectedEntry?.let { drawSelection(it.offset(rectState.value, xScale, yScale, xMin, yMin)) }
        highlighterStyle.let { style ->
            data.maybeDrawHighlighters(
                drawScope = this,
                style = style,
                selectedEntry = selectedEntry,
                viewportRect = rectState.value,
                xScale = xScale,
                yScale = yScale,
                xMin = xMin,
                yMin = yMin,
            )
        }
    }
}
