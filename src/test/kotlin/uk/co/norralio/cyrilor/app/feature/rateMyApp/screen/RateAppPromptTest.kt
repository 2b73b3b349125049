/*
 * Runs the rate-the-app prompt through the real MainActivity. The app's data store is seeded one
 * day and one route interaction short, and a route is drawn and saved on Create Route. The test
 * waits for the prompt, checks that the used-day count reached 3, then gives the negative answer.
 * Here the back end is a per-test rule, and route services of earlier tests are forgotten before
 * each test.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.screen

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication
import uk.co.norralio.cyrilor.app.core.screen.application.appDataStore
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

@RunWith(AndroidJUnit4::class)
class RateAppPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backEnd = ProgramBackEnd()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * True when at least one node's text equals [text] exactly.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The start on a third day of use counts that day; the route then saved from Create Route is the
     * second interaction with routes, so the rating prompt shows; "not really" leads to the feedback prompt.
     */
    @Test
    fun aRouteSavedOnTheThirdDayOfUsePromptsAndNotEnjoyingTheAppAsksForFeedback() {
        // The app's own store, which MainActivity reads, rather than a temporary one: the seeded 2
        // days and 1 interaction must become 3 and 2 through the app itself.
        val dataStore = ApplicationProvider.getApplicationContext<CyriLorApplication>().appDataStore()
        runBlocking {
            dataStore.edit(RateAppDataStoreProviderImpl.usedDaysCountKey, 2)
            dataStore.edit(RateAppDataStoreProviderImpl.interactedRoutesCountKey, 1)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.saved_add_create_route)).performClick()
        val map = compose.onNodeWithContentDescription(main.getString(R.string.create_route_map_description))
        // A tap is the map's once no second tap follows (the double-tap wait); both west of the map controls.
        listOf(Offset.Zero, Offset(-100f, 0f)).forEach { offset ->
            map.performTouchInput { click(center + offset) }
            // Advances the main looper by a second of simulated time after each tap, so the
            // double-tap wait lapses before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        // The save sheet's nodes lie under a dialog; the button that opened the sheet has the same
        // text, so this matcher picks out the sheet's own field and button.
        val inSheet = hasAnyAncestor(isDialog())
        compose.onAllNodes(hasSetTextAction() and inSheet).onFirst().performTextInput("Equator line")
        compose.onNode(hasText(main.getString(R.string.create_route_save)) and inSheet).performClick()

        compose.waitUntil(20_000) {
            // Each poll idles the main looper, so work posted after the save runs before the title
            // is looked for.
            shadowOf(Looper.getMainLooper()).idle()
            shown(main.getString(R.string.rate_app_title))
        }
        // 2 seeded days plus the day counted at start give 3.
        assertEquals(3, runBlocking { dataStore.get(RateAppDataStoreProviderImpl.usedDaysCountKey, 0) })
        compose.onNodeWithText(main.getString(R.string.rate_app_negative)).performClick()
        compose.onNodeWithText(main.getString(R.string.rate_app_feedback_title)).assertExists()
    }
}
