/*
 * Shows a route's elevation profile as a smooth line chart, with a second data set of marker
 * points drawn as circles. showElevationChart runs prepareDataSet, then setupLineChart. The order
 * matters because prepareDataSet creates the x-axis formatter that setupLineChart hands to the
 * axis. A styled attribute read once at inflation decides whether touch is enabled, which marker
 * points are built and whether their values are labelled. In interactive mode, horizontal drags
 * stop the parent view from intercepting touches. updateCurrentDistance passes progress to the
 * custom renderer installed during setup.
 */
package uk.co.norralio.cyrilor.widgets.elevation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.withStyledAttributes
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.EntryXComparator
import kotlin.math.abs
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil
import uk.co.norralio.cyrilor.util.DimensUtil

class OsElevationWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

  private companion object {
    /**
     * A negative data set index passed to highlightValue makes the chart clear its current
     * highlight instead of selecting an entry.
     */
    private const val DESELECT_HIGHLIGHT_INDEX = -1

    const val EMPTY_STRING = ""
    const val LINE_DATA_SET = "LINE_DATA_SET"
    const val MIN_MAX_DATA_SET = "MIN_MAX_DATA_SET"

    const val X_AXIS_LABELS_COUNT = 3
    /**
     * With three labels this gives 3 + 3 + 1 = 7, passed as the grid line count to the custom
     * x-axis renderer.
     */
    const val X_AXIS_GRID_LINES_NUMBER = X_AXIS_LABELS_COUNT + X_AXIS_LABELS_COUNT + 1
  }

  /**
   * Set only from the layout attribute in init. It defaults to false, which also leaves touch
   * disabled.
   */
  private var isInteractiveMode: Boolean = false

  private var xAxisValueFormatter: XAxisValueFormatter? = null
  private var minMaxValueFormatter: MinMaxValueFormatter? = null

  private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
  /**
   * Stays null until ACTION_DOWN, so a move that arrives without a preceding down is ignored.
   */
  private var lastX: Int? = null // represents last x coordinate while performing drag event

  init {
    context.withStyledAttributes(attrs, R.styleable.OsElevationWidget) {
      isInteractiveMode = getBoolean(R.styleable.OsElevationWidget_isInteractiveMode, false)
      setTouchEnabled(isInteractiveMode)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    if (!isInEditMode) {
      styleNoChartData()
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // This runs before super so the request to the parent is made whatever the chart itself does
    // with the event.
    if (mTouchEnabled) {
      handleNestedDragEvent(event)
    }

    return super.onTouchEvent(event)
  }

  // Keeps the parent from intercepting once a drag moves further than the touch slop
  private fun handleNestedDragEvent(event: MotionEvent?) {
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> lastX = event.x.toInt()
      MotionEvent.ACTION_MOVE -> {
        lastX?.let { x ->
          val yDiff = abs(x - event.x.toInt())
          if (yDiff > touchSlop) {
            parent?.requestDisallowInterceptTouchEvent(true)
          }
        }
      }
      MotionEvent.ACTION_UP -> {
        lastX = null
        parent?.requestDisallowInterceptTouchEvent(false)
      }
    }
  }

  private fun styleNoChartData() {
    // PAINT_INFO is the paint the chart uses for its no-data text.
    with(getPaint(Chart.PAINT_INFO)) {
      color = ContextCompat.getColor(context, R.color.elevation_no_internet_text)
      typeface = ResourcesCompat.getFont(context, R.font.gill_semibold)
    }
  }

  fun updateCurrentDistance(currentDistance: Double) {
    // Before showElevationChart installs the custom renderer, the cast yields null and the
    // distance is dropped, though the chart still redraws.
    val elevationRenderer = renderer as? OsElevationChartRenderer
    elevationRenderer?.elapsedDistance = currentDistance.toFloat()
    notifyDataSetChanged()
    invalidate()
  }

  fun showElevationChart(model: ElevationMPLineChartModel) {
    val dataSets = prepareDataSet(model)

    setupLineChart()
    val lineData = LineData(dataSets)

    // Displays indicator elevation data and min/max elevation values
    setMaxVisibleValueCount(Integer.MAX_VALUE)

    this@OsElevationWidget.apply {
      data = lineData
      requestLayout()
    }
  }

  fun showNoData(text: String) {
    // Clearing the data makes the chart draw the no-data text set below.
    data = null
    this.setNoDataText(text)
    this.setNoDataTextColor(ContextCompat.getColor(context, R.color.elevation_no_internet_text))
    this.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.gill_semibold))
    invalidate()
  }

  fun clearHighlight() {
    highlightValue(0f, DESELECT_HIGHLIGHT_INDEX)
  }

  private fun prepareDataSet(elevationLineChartModel: ElevationMPLineChartModel): List<LineDataSet> {
    // Fresh formatters are built on every call, so the model's unit is always the one applied.
    xAxisValueFormatter = XAxisValueFormatter(elevationLineChartModel.unit)
    minMaxValueFormatter = MinMaxValueFormatter(elevationLineChartModel.unit, MinMaxValueFormatter.FormatValuesOption.SHOW_MIN_MAX)

    val lineDataSet = LineDataSet(elevationLineChartModel.entries, LINE_DATA_SET).apply {
      lineWidth = DimensUtil.getDimenInDpValue(resources, R.dimen.margin_2)
      color = ContextCompat.getColor(context, R.color.OsRomantic)
      mode = LineDataSet.Mode.CUBIC_BEZIER
      setDrawCircles(false)
      setDrawCircleHole(false)
      setDrawValues(false)
      setDrawHighlightIndicators(false)
    }

    // When not interactive and entries exist, the markers are first, min, max and last. The set
    // drops any entry listed twice, and filterNotNull drops a missing min or max.
    val markerDataSet: Set<Entry> = if (!isInteractiveMode && elevationLineChartModel.entries.isNotEmpty()) {
      listOf(
        elevationLineChartModel.entries.first(),
        elevationLineChartModel.minEntry,
        elevationLineChartModel.maxEntry,
        elevationLineChartModel.entries.last()
      ).filterNotNull().toSet()
    } else {
      // In interactive mode, or with no entries, only the endpoints are used. An empty entry list
      // gives an empty marker set.
      listOf(
        elevationLineChartModel.entries.firstOrNull(),
        elevationLineChartModel.entries.lastOrNull()
      ).filterNotNull().toSet()
    }

    // The line data set expects ascending x. For first x=0, min x=5, max x=2 and last x=9, the
    // sorted order is 0, 2, 5, 9.
    val markerDataList = markerDataSet.sortedWith(EntryXComparator())

    val minMaxDataSet = OsElevationEdgeValuesDataSet(markerDataList, MIN_MAX_DATA_SET).apply {
      lineWidth = DimensUtil.getDimenInDpValue(resources, R.dimen.margin_0)
      setCircleColor(ContextCompat.getColor(context, R.color.OsRomantic))
      color = ContextCompat.getColor(context, R.color.OsDarkBlueMagenta)
      circleHoleColor = ContextCompat.getColor(context, R.color.OsDarkBlueMagenta)
      valueFormatter = minMaxValueFormatter
      valueTextColor = ContextCompat.getColor(context, R.color.OsWhite)
      valueTextSize = DimensUtil.getDimenInDpValue(resources, R.dimen.font_size_13)
      valueTypeface = ResourcesCompat.getFont(context, R.font.gill_light)
      // Elevation labels on the markers appear only in non-interactive mode.
      setDrawValues(!isInteractiveMode)
      setDrawCircles(true)
      setDrawCircleHole(true)
      setDrawHighlightIndicators(false)
    }

    return listOf(lineDataSet, minMaxDataSet)
  }

  private fun setupLineChart() {
    // A new renderer is created on each call, so any elapsed distance set earlier is lost. Call
    // updateCurrentDistance after showElevationChart.
    renderer = OsElevationChartRenderer(context, this, mAnimator, mViewPortHandler)

    axisLeft.apply {
      setDrawGridLines(false)
      // A transparent text colour together with disabled labels and lines hides both y axes
      // entirely.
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
      // Forcing the count places exactly three evenly spaced labels.
      setLabelCount(X_AXIS_LABELS_COUNT, true)
      setAvoidFirstLastClipping(true)
    }

    setXAxisRenderer(
      OsElevationChartXRenderer(
        viewPortHandler,
        xAxis,
        mLeftAxisTransformer,
        X_AXIS_GRID_LINES_NUMBER,
        context.resources.getDimensionPixelSize(R.dimen.elevation_chart_axis_grid_line_length)
      )
    )

    marker = OsElevationMarker(context, this)

    setDrawBorders(false)
    setDrawGridBackground(false)
    setScaleEnabled(false)
    legend.isEnabled = false
    // An empty description text keeps the chart from drawing a description.
    description.text = ""
  }

  /**
   * SHOW_NONE makes every marker label an empty string. The option is a var, so it can be switched
   * on an existing formatter.
   */
  private class MinMaxValueFormatter(val unit: Unit, var formatValuesOption: FormatValuesOption) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
      return when (formatValuesOption) {
        FormatValuesOption.SHOW_MIN_MAX -> RouteServiceUtil.getElevationFormattedAsString(value, unit)
        FormatValuesOption.SHOW_NONE -> EMPTY_STRING
      }
    }

    enum class FormatValuesOption { SHOW_MIN_MAX, SHOW_NONE }
  }

  /**
   * Formats x-axis label values in the route's unit.
   */
  private class XAxisValueFormatter(private val unit: Unit) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
      return RouteServiceUtil.getElevationChartLabelFormattedAsString(value, unit)
    }
  }
}
