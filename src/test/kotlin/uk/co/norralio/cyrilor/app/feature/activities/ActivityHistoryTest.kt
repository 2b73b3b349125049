/*
 * Seeds two stored activities: 4000 m at a fixed past time, and 12500 m over 600 s dated now. It
 * then opens My activities by deep link. The checks cover the history chart's values in miles, the
 * period sheet's "Last 7 days" filter, and the overview of the recent activity.
 */
package uk.co.norralio.cyrilor.app.feature.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

/**
 * My activities shows the history chart of the two activities kept on the device, oldest first, in the user's
 * units (the en-US default: miles); a period chosen in its sheet changes the list and the chart; one opens its overview.
 */
@RunWith(AndroidJUnit4::class)
class ActivityHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun twoActivitiesMakeTheHistoryChartAPeriodAndOneOpensItsOverview() {
        // The default locale gives miles, which every expected number below assumes.
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityUploadWorker.store(app, Activity(characteristics = Characteristics(distance = 4000.0, date = 1_700_000_000_000L), metadata = Metadata(name = "Ridge walk")))
        ActivityUploadWorker.store(app, Activity(characteristics = Characteristics(distance = 12500.0, duration = 600L, date = System.currentTimeMillis()), metadata = Metadata(name = "Lake ride")))
        // The deep link routes the main activity straight to My activities.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/activities"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("activity_history_chart")).fetchSemanticsNodes().isNotEmpty() }

        // ViewModelProvider on the current back stack entry returns the view model instance the
        // screen already uses, so its history state can be read directly.
        val viewModel = ViewModelProvider(main.appNavController().currentBackStackEntry!!)[MyActivitiesViewModel::class.java]
        // Values are rounded to two decimals. 4000 m / 1609.344 = 2.4855 gives 2.49, and 12500 m /
        // 1609.344 = 7.767 gives 7.77, with the older walk first.
        assertEquals(listOf(2.49, 7.77), viewModel.history.value!!.entries.map { Math.round(it.y * 100) / 100.0 })
        assertEquals("mi", viewModel.history.value!!.unit.unitAsString)
        // The screen shows one decimal, so 7.767 mi appears as "7.8mi".
        compose.onNodeWithText("7.8mi", substring = true).assertExists()

        // The current period's label opens the period sheet.
        compose.onNodeWithText("All time").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Last 7 days")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Last 7 days").performClick()
        // Waits until the old walk leaves the list, showing the filter has been applied.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Ridge walk")).fetchSemanticsNodes().isEmpty() }
        // The last-7-days chart has seven entries. The last carries the ride dated now: 7.77 mi.
        assertEquals(7, viewModel.history.value!!.entries.size)
        assertEquals(7.77, Math.round(viewModel.history.value!!.entries.last().y * 100) / 100.0, 0.0)

        // Only the ride is left in the list. Its overview shows 7.8 mi, and 600 s is shown as
        // 0:10:00.
        compose.onNodeWithText("Lake ride").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Distance: 7.8mi")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Duration: 0:10:00").assertExists()
    }
}
