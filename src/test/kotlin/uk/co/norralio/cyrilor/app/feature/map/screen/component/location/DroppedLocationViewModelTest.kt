/*
 * Exercises DroppedLocationViewModel through its saved-state arguments, its showLocation calls and
 * the Compose sheet built on its state. model() builds each view model with recorders for
 * analytics events and toasts, a fresh preferences file for units, the system clipboard, and a
 * shared LocationModeProvider and ShareLinkService that the tests inspect afterwards. Each test
 * reads viewState for what the sheet shows, and reads event for the navigation that an action asks
 * for.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.app.core.util.clipboard.ClipboardHelper
import uk.co.norralio.cyrilor.app.feature.analytics.event.DroppedLocationShared
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsClient
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDegreesString
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.util.ShareLinkService
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.map.tracker.LocationModeProvider
import kotlinx.coroutines.flow.flowOf
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.preferences.datastore.PreferencesDataStore

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DroppedLocationViewModelTest {

    /**
     * materialComposeRule returns a pair: the first element drives Compose content and the second
     * is the RuleChain that JUnit must run.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Collects every OsEvent the view model sends through the AnalyticsHelper below, so the share
     * test can compare the exact list.
     */
    private val events = mutableListOf<OsEvent>()
    private val toasts = mutableListOf<Toast>()
    /**
     * Starts in Compass mode, so the first test can see that opening a linked location switches it
     * to None.
     */
    private val locationModes = LocationModeProvider().apply { setMode(LocationMode.Compass) }
    /**
     * Shared with the view model, so a share URL it builds can be parsed back with
     * getLocationData.
     */
    private val shareLinks = ShareLinkService(app.resources, Configuration())

    /**
     * The args become the SavedStateHandle, so a test that passes lat, lon and zoom opens as if
     * from a link, and one that passes none opens with no location.
     */
    private fun model(vararg args: Pair<String, Any?>) = DroppedLocationViewModel(
        app,
        SavedStateHandle(mapOf(*args)),
        object : AnalyticsHelper {
            override fun send(event: OsEvent) { events += event }
            override fun getDeviceId() = "device"
            override val client = AnalyticsClient { }
            override fun trackEvent(event: AnalyticsEvent) = Unit
        },
        GetCoordinatesUseCase(UnitPreferenceProviderImpl(PreferencesDataStore(
            PreferenceDataStoreFactory.create { Files.createTempDirectory("units").resolve("units.preferences_pb").toFile() },
        ))),
        ClipboardHelper(app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager),
        object : ToastManager {
            // addToast and removeToast change the toasts list, and toastsFlow emits a copy of the
            // list as it is at that moment.
            override fun addToast(toast: Toast) = toasts.add(toast)
            override fun toastsFlow() = flowOf(toasts.toList())
            override fun removeToast(toast: Toast) = toasts.remove(toast)
        },
        GetLocationActionsUseCase(),
        shareLinks,
        locationModes,
        Dispatchers.Unconfined,
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aLinkedLocationOpensWithItsGridReferenceAndActionsSharesAndCollapses() {
        val model = model("lat" to "52.65798", "lon" to "1.71605", "zoom" to "15")

        val state = model.viewState.value as DroppedLocationViewState.Expanded
        assertEquals(LocationMode.None, locationModes.mode.value)
        // The grid reference digits 51409 and 13177 are the last five digits of the easting 651409
        // and northing 313177 shown on the next line.
        assertEquals("TG 51409 13177", state.primaryCoordinatesRepresentation)
        assertEquals("E 651409, N 313177", state.secondaryCoordinatesRepresentation)
        assertEquals(
            listOf(LocationAction.GetDirections.action, LocationAction.CreateRoute.action, LocationAction.Share.action),
            state.actions,
        )

        model.onContentClick(LocationAction.Share.action)
        // A share click sets event to a Share navigation whose URL round-trips to the same
        // coordinates and zoom, and it sends exactly one DroppedLocationShared.
        val link = (model.event.value as DroppedLocationNavigation.Share).url
        assertEquals(Coordinates(52.65798, 1.71605) to 15f, shareLinks.getLocationData(link))
        assertEquals(listOf<OsEvent>(DroppedLocationShared), events)
        model.onContentClick(LocationAction.CreateRoute.action)
        assertEquals(DroppedLocationNavigation.CreateRoute(Coordinates(52.65798, 1.71605)), model.event.value)

        model.collapse()
        // Collapsing changes only the state's class; the coordinate text stays as it was.
        assertEquals("TG 51409 13177", model.viewState.value!!.primaryCoordinatesRepresentation)
        assertEquals(DroppedLocationViewState.Collapsed::class, model.viewState.value!!::class)
    }

    @Test
    fun locationsOffTheBritishGridShowDegreesAndTrackingOffersNoRoute() {
        val model = model()
        // With no arguments, no location is shown and no navigation is pending.
        assertNull(model.event.value)

        // On the TRACKING screen type, the actions asserted below have no CreateRoute entry.
        model.showLocation(DroppedLocation(Coordinates(53.3498, -6.2603), 13.0, GetLocationActionsUseCase.ScreenType.TRACKING, "Dublin"))
        // showLocation finishes its work through the main looper, so the state is only readable
        // after idling it.
        shadowOf(Looper.getMainLooper()).idle()
        val dublin = model.viewState.value as DroppedLocationViewState.Expanded
        assertEquals("Dublin", dublin.placeName)
        assertNull(dublin.secondaryCoordinatesRepresentation)
        assertEquals(listOf(LocationAction.GetDirections.action, LocationAction.Share.action), dublin.actions)

        model.showLocation(DroppedLocation(Coordinates(48.8566, 2.3522), 13.0, GetLocationActionsUseCase.ScreenType.OTHER, null))
        shadowOf(Looper.getMainLooper()).idle()
        val paris = model.viewState.value as DroppedLocationViewState.Expanded
        // For these coordinates the primary text is the plain degrees string from toDegreesString,
        // with no secondary line.
        assertEquals(Coordinates(48.8566, 2.3522).toDegreesString(), paris.primaryCoordinatesRepresentation)
        assertNull(paris.secondaryCoordinatesRepresentation)
    }

    @Test
    fun theSheetShowsTheDroppedPinsGridReferenceAndItsActionsLeadOn() {
        // No zoom is given; the sheet's text and actions come from lat and lon alone.
        val model = model("lat" to "52.65798", "lon" to "1.71605")
        compose.setContent {
            OsMaterialTheme {
                // The sheet is composed only once viewState has a value.
                model.viewState.observeAsState().value?.let { LocationBottomSheetContent(it, model) }
            }
        }

        compose.onNodeWithText("Dropped pin").assertIsDisplayed()
        compose.onNodeWithText("E 651409, N 313177").assertIsDisplayed()
        compose.onNodeWithText("Get directions").performClick()
        assertEquals(DroppedLocationNavigation.GetDirections(Coordinates(52.65798, 1.71605)), model.event.value)
        compose.onNodeWithText("TG 51409 13177").performClick()
        compose.waitForIdle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("TG 51409 13177", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", app.getString(toasts.single().message))
    }
}
