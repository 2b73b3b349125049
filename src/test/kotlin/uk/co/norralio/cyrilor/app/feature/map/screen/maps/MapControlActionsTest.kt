/*
 * Drives MapControlViewModel through the action objects the Maps screen uses. The test checks
 * controlState, the shared LocationModeProvider and the mapEvents flow after each action. The main
 * dispatcher is swapped for an unconfined test dispatcher, so each action's coroutine finishes
 * before the next assert.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.map.tracker.LocationModeProvider

@OptIn(ExperimentalCoroutinesApi::class)
class MapControlActionsTest {

    /**
     * Each toggle flips toggleState, so one Aerial3DAction call turns aerial 3D on.
     */
    private val aerial3D = object : Aerial3DProvider {
        override val toggleState = MutableStateFlow(false)
        override suspend fun toggle() { toggleState.value = !toggleState.value }
    }
    private val locationModes = LocationModeProvider()

    /**
     * Must run before a view model is made, so that its scope runs on the test dispatcher;
     * tearDown restores the main dispatcher.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun mapControlsStepTheLocationModeResetTheBearingToggleAerial3DAndExpand() = runTest {
        val model = MapControlViewModel(locationModes, aerial3D)
        val showMyLocation = ShowMyLocationAction(model)

        // Three presses form a cycle: tracking on with mode None, then Compass (also written to
        // locationModes), then None again.
        showMyLocation()
        assertEquals(true to LocationMode.None, model.controlState.value.run { isLocationTracking to locationMode })
        showMyLocation()
        assertEquals(LocationMode.Compass, model.controlState.value.locationMode)
        assertEquals(LocationMode.Compass, locationModes.mode.value)
        showMyLocation()
        assertEquals(true to LocationMode.None, model.controlState.value.run { isLocationTracking to locationMode })

        // The collector is started before the click, so the ResetBearing emission is not missed.
        val event = async(UnconfinedTestDispatcher(testScheduler)) { model.mapEvents.first() }
        BearingClickedAction(model)()
        assertEquals(MapEvent.ResetBearing, event.await())

        Aerial3DAction(model)()
        assertEquals(true, model.controlState.value.isAerial3DEnabled)
        ExpandToggledAction(model)()
        assertEquals(true, model.controlState.value.isExpanded)

        // Disposing the controls turns location tracking off.
        MapControlDisposable(model).dispose()
        assertEquals(false, model.controlState.value.isLocationTracking)
    }
}
