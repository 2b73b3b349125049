/*
 * Drives the tab layout built through its addTab scope and checks three behaviours. First, which
 * page opens and what is reported on taps. Second, that the settled page is reported once, through
 * the latest callback. Third, that a disabled layout drops the tab row. In each test selectedIndex
 * points past the last tab, and where a page is checked the assertions expect the first page, with
 * index 0 reported when a callback is given.
 */
package uk.co.norralio.material.component.tab

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsTabLayoutTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun tabRowShowsEveryTabAndATapOpensItsPage() {
        val selected = mutableListOf<Int>()
        compose.setContent {
            OsMaterialTheme {
                // selectedIndex 3 is beyond the three tabs, indexed 0 to 2. The first page is
                // still expected to show.
                OsTabLayout(selectedIndex = 3, onTabSelected = { selected += it }) {
                    addTab(0, "My Routes") { Text("Routes page") }
                    addTab(1, "Bookmarked") { Text("Bookmarks page") }
                    addTab(2, "Offline maps") { Text("Offline page") }
                }
            }
        }
        compose.onNodeWithText("Offline maps").assertIsDisplayed()
        compose.onNodeWithText("Routes page").assertIsDisplayed()

        // Tapping a tab must both show its page and send its index to onTabSelected. Only the last
        // report is checked.
        compose.onNodeWithText("Bookmarked").performClick()
        compose.onNodeWithText("Bookmarks page").assertIsDisplayed()
        assertEquals(1, selected.last())
    }

    @Test
    fun eachPageIsReportedOnceWhenTheLayoutSettlesOnIt() {
        val reported = mutableListOf<Pair<String, Int>>()
        // A snapshot state read in setContent, so changing it recomposes the layout with a new
        // onTabSelected lambda that captures the new value.
        var openedFrom by mutableStateOf("home")
        compose.setContent {
            val from = openedFrom
            OsMaterialTheme {
                OsTabLayout(selectedIndex = 2, onTabSelected = { reported += from to it }) {
                    addTab(0, "My Routes") { Text("Routes page") }
                    addTab(1, "Bookmarked") { Text("Bookmarks page") }
                }
            }
        }
        compose.waitForIdle()
        // With two tabs, index 2 is out of range, so the layout settles on page 0 and reports it
        // once, through the first callback.
        assertEquals(listOf("home" to 0), reported)

        // a new callback and a tap on the shown tab leave the page where it is
        openedFrom = "saved"
        compose.waitForIdle()
        compose.onNodeWithText("My Routes").performClick()
        compose.waitForIdle()
        // Nothing new was reported, neither for the recomposition nor for the tap.
        assertEquals(listOf("home" to 0), reported)

        compose.onNodeWithText("Bookmarked").performClick()
        compose.waitForIdle()
        // The report for page 1 carries "saved", so the layout calls the callback from the latest
        // composition, not the one captured first.
        assertEquals(listOf("home" to 0, "saved" to 1), reported)
    }

    @Test
    fun disabledLayoutLeavesOutTheTabRowButShowsThePage() {
        compose.setContent {
            OsMaterialTheme {
                // No onTabSelected is passed, so the default callback is used. Index 2 is again
                // out of range.
                OsTabLayout(selectedIndex = 2, enabled = false) {
                    addTab(0, "My Routes") { Text("Routes page") }
                    addTab(1, "Bookmarked") { Text("Bookmarks page") }
                }
            }
        }
        // The tab labels are absent from the tree altogether, while page 0's content is still
        // shown.
        compose.onNodeWithText("My Routes").assertDoesNotExist()
        compose.onNodeWithText("Routes page").assertIsDisplayed()
    }
}
