/*
 * Calls GetMapOptionsUseCase for the Maps, Following and CreateRoute contexts and checks which map
 * items each one offers, and in what order. Every list opens with MapToolsSection.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.SectionDivider
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext

class GetMapOptionsUseCaseTest {

    @Test
    fun offersTheOptionsOfEachContext() = runBlocking {
        val useCase = GetMapOptionsUseCase()
        assertEquals(
            listOf(MapItems.MapToolsSection, MapItems.ShowMiniCompass, MapItems.ShowPrecisePointInfo),
            useCase(MapOptionContext.Maps),
        )
        // Only the first four Following items are compared exactly. The fifth must be a
        // SectionDivider, and nothing after it is checked.
        val following = useCase(MapOptionContext.Following)
        assertEquals(
            listOf(MapItems.MapToolsSection, MapItems.ShowWaypoints, MapItems.ChangeRoute, MapItems.StartRecording),
            following.take(4),
        )
        assertTrue(following[4] is SectionDivider)
        assertEquals(
            listOf(MapItems.MapToolsSection, MapItems.ReverseRoute, MapItems.RouteStyling),
            useCase(MapOptionContext.CreateRoute),
        )
    }
}
