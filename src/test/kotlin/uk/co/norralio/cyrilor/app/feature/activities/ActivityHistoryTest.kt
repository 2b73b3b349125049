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

/** ACT-1/ACT-2: My activities shows the history chart of the two activities kept on the device, oldest first; one opens its overview. */
@RunWith(AndroidJUnit4::class)
class ActivityHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun twoActivitiesMakeTheHistoryChartAndOneOpensItsOverview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityUploadWorker.store(app, Activity(characteristics = Characteristics(distance = 4000.0, date = 1_700_000_000_000L), metadata = Metadata(name = "Ridge walk")))
        ActivityUploadWorker.store(app, Activity(characteristics = Characteristics(distance = 12500.0, duration = 600_000L, date = 1_700_900_000_000L), metadata = Metadata(name = "Lake ride")))
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/activities"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("activity_history_chart")).fetchSemanticsNodes().isNotEmpty() }

        val history = ViewModelProvider(main.appNavController().currentBackStackEntry!!)[MyActivitiesViewModel::class.java].history.value!!
        assertEquals(listOf(4.0, 12.5), history.entries.map { it.y })
        assertEquals("km", history.unit.unitAsString)

        compose.onNodeWithText("Lake ride").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Distance: 12.50 km")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Duration: 0:10:00").assertExists()
    }
}
