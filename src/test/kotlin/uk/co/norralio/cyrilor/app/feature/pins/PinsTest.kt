/*
 * Exercises stored pins through MainActivity, using a shared stub back end and the process-wide
 * pins database. The store helper inserts rows through the DAO. The tests open the saved-pins page
 * by deep link or the map tab, then wait on text or content descriptions with 20-second polls.
 * Stored results come back through the DAO, and reports through the back end's moderation
 * endpoint. The pins database lives for the whole process, so each test uses a pin name of its
 * own.
 */
package uk.co.norralio.cyrilor.app.feature.pins

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.model.toEntity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.pins.repository.local.database.PinsDatabase
import uk.co.norralio.stubserver.ProgramBackEnd

/** The pins stored on the device are listed on the Saved tab and edited there; on the map a pin's details report it. */
@RunWith(AndroidJUnit4::class)
class PinsTest {
    companion object {
        /**
         * One back end for the whole class; only the report test reads from it.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * DAO from the database singleton; rows persist between tests, so pins from earlier tests may
     * still be present.
     */
    private val pins = PinsDatabase.getInstance(app).pinsDao()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * Inserts a pin with a fixed category and coordinates and returns the DAO's insert result,
     * which the rename test compares with the row id.
     */
    private fun store(name: String, serverId: String? = null) = runBlocking(Dispatchers.IO) {
        pins.insert(Pin(serverId = serverId, name = name, category = "viewpoint", coordinates = Coordinates(54.38, -3.03)).toEntity(1L))
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) { condition() }

    /**
     * True while any node shows the text; it is also used negatively to wait for a dialog to
     * close.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openPinsPage(): MainActivity {
        // Deep link to the Saved tab's pins page, so no navigation taps are needed.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/saved/pins"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun aStoredPinIsListedOnTheSavedPinsPage() {
        store("Tarn Hows viewpoint")
        openPinsPage()
        await { shown("Tarn Hows viewpoint") }
    }

    @Test
    fun aPinIsRenamedInItsEditDialogAndStored() {
        val id = store("Coniston jetty")
        val main = openPinsPage()
        await { shown("Coniston jetty") }
        compose.onAllNodes(hasText("Coniston jetty")).onFirst().performClick()
        // The edit dialog's first text field holds the name; replacement clears it before typing.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Coniston boat landing")
        compose.onNodeWithText(main.getString(R.string.edit_pin_save)).performClick()
        // the dialog's field shows the new name at once; the dialog closes once the pin is stored
        await { !shown(main.getString(R.string.edit_pin_save)) && shown("Coniston boat landing") }
        // Takes the DAO flow's first emission and requires exactly one row with the inserted id.
        val stored = runBlocking(Dispatchers.IO) { pins.getAllFlow().first().single { it.id == id } }
        assertEquals("Coniston boat landing", stored.name)
    }

    @Test
    fun aPinOnTheMapIsReportedFromItsDetails() {
        // The server id is what the report carries as its context id, which the assertion below
        // matches on.
        store("Walna Scar gate", serverId = "pin-walna")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_maps)).performClick()
        // Map pins are found by content description, which equals the pin name.
        await { compose.onAllNodes(hasContentDescription("Walna Scar gate")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Walna Scar gate")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        await { shown(main.getString(R.string.pin_details_report)) }
        // the sheet lies under the main screen's bottom bar: the action's own click action picks it
        compose.onNodeWithText(main.getString(R.string.pin_details_report)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(main.getString(R.string.report_reason_unsafe)).performClick()
        compose.onNodeWithText(main.getString(R.string.report_text_hint)).performTextInput("The gate is locked")
        compose.onNodeWithText(main.getString(R.string.report_submit)).performClick()

        val report = runBlocking {
            withContext(Dispatchers.IO) {
                // Up to 400 polls of 50 ms, about 20 s; the first report for this pin returns from
                // withContext, otherwise the test fails with "no report".
                repeat(400) { reports().firstOrNull { it["contextId"].asString == "pin-walna" }?.let { return@withContext it }; Thread.sleep(50) }
                error("no report")
            }
        }
        // Compares type and comment as a single pair, so a mismatch shows both values.
        assertEquals("POI" to "The gate is locked", report["contextType"].asString to report["comment"].asString)
    }

    /** The map lists the stored pins while the map selector's Pins switch is on; switched off, they leave the map. */
    @Test
    fun theMapSelectorsPinsSwitchTakesThePinsOffTheMap() {
        store("Levers Water dam")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_maps)).performClick()
        await { compose.onAllNodes(hasContentDescription("Levers Water dam")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(main.getString(R.string.maps_layers)).performClick()
        await { shown(main.getString(R.string.map_selector_pins_title)) }
        // Matching only the selected Pins switch ensures it is on before OnClick turns it off.
        compose.onNode(hasText(main.getString(R.string.map_selector_pins_title)) and isSelected()).performSemanticsAction(SemanticsActions.OnClick)
        await { compose.onAllNodes(hasContentDescription("Levers Water dam")).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Reads moderation reports without an Authorization header and returns the entries of the
     * "content" array as objects.
     */
    private fun reports() = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "moderation-api/v1/reports").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("content").map { r -> r.asJsonObject } }
}
