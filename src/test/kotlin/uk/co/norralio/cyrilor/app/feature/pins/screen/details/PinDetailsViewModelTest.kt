package uk.co.norralio.cyrilor.app.feature.pins.screen.details

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.os.Looper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.app.feature.map.temporaryPreferencesDataStore
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.LocationAction
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.PinDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.pins.repository.local.database.PinsDatabase

/** A tapped place is saved as a pin (told by a toast); tapped again, it opens as the saved pin, which can be deleted or reported. */
@RunWith(AndroidJUnit4::class)
class PinDetailsViewModelTest {
    private val pins = PinsDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).pinsDao()
    private val model = PinDetailsViewModel(
        pins,
        PinFilterProviderImpl(temporaryPreferencesDataStore(CoroutineScope(Dispatchers.IO + SupervisorJob()))),
        GetPinActionsUseCase(),
        Dispatchers.IO,
    )

    /** The pin store is kept for the process: each run taps a place of its own. */
    private val poiId = "poi-cafe-${System.nanoTime()}"

    private fun select() = model.onPoiSelected(
        JSONObject().put("id", poiId).put("name", "Bluebird Cafe"),
        Coordinates(54.37, -3.07),
        POICategory.CAFE,
        GetPinActionsUseCase.ScreenType.OTHER,
    )

    /** What [value] gives first that is not null, within 20 s, while the main looper (the view model's scope) turns. */
    private fun <T : Any> awaitValue(value: () -> T?): T = (1..400).firstNotNullOfOrNull {
        shadowOf(Looper.getMainLooper()).idle()
        value() ?: null.also { Thread.sleep(50) }
    } ?: error("no value")

    @Test
    fun aPlaceIsSavedAsAPinAndReopensAsIt() {
        val told = mutableListOf<PinDetailsNavigation>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.navigationEvent.collect { told += it } }
        select()
        val place = awaitValue { model.pinDetails.value }
        assertEquals(listOf(LocationAction.Save), place.actions)

        model.onActionClicked(LocationAction.Save)
        assertTrue(awaitValue { told.firstOrNull() } is PinDetailsNavigation.AddSuccess)
        val stored = runBlocking(Dispatchers.IO) { pins.getByRelatedPoiId(poiId)!! }
        assertEquals("Bluebird Cafe" to 54.37, stored.name to stored.latitude)

        select()
        val saved = awaitValue { model.pinDetails.value?.takeIf { it.pin.id == stored.id } }
        assertEquals(listOf(LocationAction.Delete, LocationAction.Report), saved.actions)
    }
}
