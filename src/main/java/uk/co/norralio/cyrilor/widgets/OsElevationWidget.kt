/*
 * Elevation profile chart. showElevationChart builds two data sets from the model: a smooth line
 * through every entry, and a two-point set that marks the minimum and maximum with circles and
 * elevation labels. It then styles the axes and installs the custom value and x-axis renderers.
 * showNoData clears the data and shows a styled message. prepareDataSet must run before
 * setupLineChart because it creates the x-axis formatter that setupLineChart assigns.
 */
package uk.co.norralio.cyrilor.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.EntryXComparator

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil
import uk.co.norralio.cyrilor.util.DimensUtil

class OsElevationWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LineChart(context, attrs, defStyleAttr) {

    /**
     * A new formatter is created for each model in prepareDataSet, so the axis and labels use that
     * model's unit.
     */
    private var xAxisValueFormatter: XAxisValueFormatter? = null
    private var minMaxValueFormatter: MinMaxValueFormatter? = null
    override fun onFinishInflate() {
        super.onFinishInflate()

        // This styling is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            styleNoChartData()
        }
    }

    private fun styleNoChartData() {
        // PAINT_INFO is the paint the chart uses for its no-data text, so the message has this
        // look even before showNoData runs.
        val chartData = getPaint(PAINT_INFO)
        chartData.color = ContextCompat.getColor(context, R.color.elevation_no_internet_text)
        chartData.typeface = ResourcesCompat.getFont(context, R.font.gill_semibold)
    }

    fun showElevationChart(model: ElevationMPLineChartModel) {
        // This call must come before setupLineChart, which reads xAxisValueFormatter.
        val dataSets: List<LineDataSet> = prepareDataSet(model)
        setupLineChart()
        val data = LineData(dataSets)
        // The chart draws values only while the entry count stays under this limit, so the maximum
        // keeps the min and max labels visible on long routes.
        setMaxVisibleValueCount(Integer.MAX_VALUE)
        setData(data)
        requestLayout()
    }

    fun showNoData(text: String) {
        // Clearing the data makes the chart draw the no-data text instead of a line.
        data = null
        setNoDataText(text)
        setNoDataTextColor(ContextCompat.getColor(context, R.color.elevation_no_internet_text))
        setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.gill_semibold))
        invalidate()
    }

    private fun prepareDataSet(model: ElevationMPLineChartModel): List<LineDataSet> {

        xAxisValueFormatter = XAxisValueFormatter(model.unit)
        minMaxValueFormatter = MinMaxValueFormatter(model.unit, MinMaxValueFormatter.FormatValuesOption.SHOW_MIN_MAX)

        // The main profile line draws no circles and no values; only the min/max set is labelled.
        val lineDataSet = LineDataSet(model.entries, LINE_DATA_SET).apply {
            lineWidth = DimensUtil.getDimenInDpValue(resources, R.dimen.margin_2)
            color = ContextCompat.getColor(context, R.color.OsRomantic)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)
        }

        // The chart expects entries in ascending x order, so the max point comes first when it
        // occurs earlier along the route than the min.
        val minMaxModel = listOf(model.minEntry, model.maxEntry).sortedWith(EntryXComparator())

        val minMaxDataSet = LineDataSet(minMaxModel, MIN_MAX_DATA_SET).apply {
            lineWidth = DimensUtil.getDimenInDpValue(resources, R.dimen.margin_0)
            setCircleColor(ContextCompat.getColor(context, R.color.OsRomantic))
            color = ContextCompat.getColor(context, R.color.OsDarkBlueMagenta)
            circleHoleColor = ContextCompat.getColor(context, R.color.OsDarkBlueMagenta)
            // The values drawn at the two points are elevations, formatted with the model's unit.
            valueFormatter = minMaxValueFormatter
            valueTextColor = ContextCompat.getColor(context, R.color.OsWhite)
            valueTextSize = DimensUtil.getDimenInDpValue(resources, R.dimen.font_size_13)
            valueTypeface = ResourcesCompat.getFont(context, R.font.gill_light)
            setDrawCircles(true)
            setDrawCircleHole(true)
        }
        return listOf(lineDataSet, minMaxDataSet)
    }

    private fun setupLineChart() {
        // A new renderer is installed on every call, which replaces the chart's default value
        // drawing with edge-clamped labels.
        renderer = OsElevationChartRenderer(this, mAnimator, mViewPortHandler)
        axisLeft.apply {
            setDrawGridLines(false)
            // Both y axes are hidden entirely, so only the x-axis distance labels appear.
            textColor = ContextCompat.getColor(context, R.color.OsTransparent)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        axisRight.apply {
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(context, R.color.OsTransparent)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }

        xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(context, R.color.OsWhite)
            typeface = ResourcesCompat.getFont(context, R.font.gill_regular)
            textSize = DimensUtil.getDimenInDpValue(resources, R.dimen.font_size_12)
            valueFormatter = xAxisValueFormatter
            // With force set to true, exactly three labels are spread evenly from the first to the
            // last x value instead of sitting at rounded steps.
            setLabelCount(X_AXIS_LABELS_COUNT, true)
            setAvoidFirstLastClipping(true)
            // The custom renderer maps x values to the screen through the left axis transformer.
            setXAxisRenderer(OsElevationChartXRenderer(viewPortHandler, this, mLeftAxisTransformer))
        }

        setDrawBorders(false)
        setDrawGridBackground(false)
        // The chart is static: it cannot be touched, dragged or zoomed.
        setTouchEnabled(false)
        setScaleEnabled(false)

        legend.isEnabled = false

        // An empty description leaves no description text in the chart's corner.
        description.text = EMPTY_STRING
    }

    private companion object {
        const val MIN_MAX_DATA_SET = "MIN_MAX_DATA_SET"

        const val LINE_DATA_SET = "LINE_DATA_SET"

        const val X_AXIS_LABELS_COUNT = 3

        const val EMPTY_STRING = ""
    }

    /**
     * Formats the x values as distances along the route, with the model's unit attached.
     */
    private class XAxisValueFormatter(private val unit: Unit ) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return RouteServiceUtil.getDistanceFormattedAsStringWithUnit(value, unit)
        }
    }

    /**
     * SHOW_NONE blanks every value label. This widget only creates the formatter with
     * SHOW_MIN_MAX.
     */
    private class MinMaxValueFormatter(val unit: Unit, var formatValuesOption: FormatValuesOption) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return when(formatValuesOption) {
                FormatValuesOption.SHOW_MIN_MAX -> RouteServiceUtil.getElevationFormattedAsString(value, unit)
                FormatValuesOption.SHOW_NONE -> EMPTY_STRING
            }
        }

        enum class FormatValuesOption {
            SHOW_MIN_MAX, SHOW_NONE
        }
    }
}
