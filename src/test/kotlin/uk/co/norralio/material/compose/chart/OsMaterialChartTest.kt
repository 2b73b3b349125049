/*
 * Tests tap and drag handling of the chart on a single line of three entries, with a highlighter
 * icon on the middle entry and both axes turned off. The show helper builds the chart at 300 by
 * 200 dp with tapping always enabled and dragging set per test. It collects the entries passed to
 * the drag and selection callbacks into lists owned by the test. The drag test expects the entry
 * nearest the pointer to be reported as the pointer moves. The tap test expects a tap to select an
 * entry only where a highlighter is drawn.
 */
package uk.co.norralio.material.compose.chart

import android.app.Application
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.material.compose.chart.model.Style
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsMaterialChartTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    /**
     * x runs 0, 10, 20 and y runs 0, 5, 10, so entries[1] sits exactly halfway in both directions.
     */
    private val entries = listOf(Entry(0.0, 0.0), Entry(10.0, 5.0), Entry(20.0, 10.0))

    private fun show(enableDrag: Boolean, dragged: MutableList<Entry?>, selected: MutableList<Entry>) {
        compose.setContent {
            OsMaterialTheme {
                // The highlighter is attached to the entries[1] instance itself, the same object
                // the line holds.
                val data = OsMaterialChartData(
                    lines = listOf(entries to Line(Style.Solid(Color.Blue), 2.dp)),
                    highlighters = listOf(entries[1] to painterResource(R.drawable.ic_home_marker_pin)),
                )
                OsMaterialChart(
                    data = data,
                    modifier = Modifier.size(300.dp, 200.dp).testTag("chart"),
                    enableTap = true,
                    enableDrag = enableDrag,
                    yAxisConfiguration = null,
                    xAxisConfiguration = null,
                    xAxisLabelFormatter = { it.toString() },
                    yAxisLabelFormatter = { it.toString() },
                    onEntryDragged = { dragged += it },
                    onEntrySelected = { selected += it },
                )
            }
        }
    }

    @Test
    fun dragReportsTheEntryClosestToThePointer() {
        // Typed Entry? because onEntryDragged may hand over null.
        val dragged = mutableListOf<Entry?>()
        show(enableDrag = true, dragged, mutableListOf())
        compose.onNodeWithTag("chart").performTouchInput {
            down(centerLeft)
            // If x spans the chart width, 30% of 300 dp is about x 6, nearest entries[1] at 10,
            // and 90% is about x 18, nearest entries[2] at 20.
            moveTo(Offset(width * 0.3f, centerY))
            moveTo(Offset(width * 0.9f, centerY))
            up()
        }
        // distinct() folds repeated reports for the same entry. The expected list has neither
        // entries[0] nor null, so neither the press at the left edge nor the release adds a
        // report.
        assertEquals(listOf(entries[1], entries[2]), dragged.distinct())
    }

    @Test
    fun tapOnAHighlighterSelectsItsEntry() {
        val selected = mutableListOf<Entry>()
        show(enableDrag = false, mutableListOf(), selected)
        // A tap at the top-left corner is away from the highlighter and must select nothing.
        compose.onNodeWithTag("chart").performTouchInput { click(topLeft) }
        // When both ranges span the chart, the center maps to x 10, y 5, which is entries[1],
        // where the highlighter sits.
        compose.onNodeWithTag("chart").performTouchInput { click(center) }
        assertEquals(listOf(entries[1]), selected)
    }
}
