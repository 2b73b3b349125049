/*
 * Checks the two last-opened use cases against anonymous downloader and updater objects. The first
 * test feeds a shuffled list of stored route metadata. It expects the list use case to sort the
 * list, drop the route that was never opened and keep only the newest hundred. The second test
 * records each updater call and expects the stamp to be read from the current clock.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.UpdateLastOpenedRouteUseCase
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader
import uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdater
import uk.co.norralio.time.provider.KotlinTimeProvider

/** The last-opened list and recording that a route was opened. */
class LastOpenedRoutesUseCasesTest {
    /**
     * Builds route metadata whose local id, server id and opened time come from the arguments. All
     * other fields are fixed.
     */
    private fun route(id: Long, openedAt: Long?) = RouteMetadata(
        localId = id, serverId = "s$id", version = 1, characteristics = Characteristics(), metadata = Metadata(),
        startPoint = Coordinates(54.4, -3.2), endPoint = Coordinates(54.5, -3.2), lastOpenedAt = openedAt,
    )

    @Test
    fun listShowsTheHundredLastOpenedNewestFirst() = runBlocking {
        // Gives 150 routes opened at id × 1000 ms, plus one never opened (null). Ids 150 down to
        // 51 are then the hundred newest: id 150 at 150000 down to id 51 at 51000, with id 151
        // left out.
        val stored = (1L..150L).map { route(it, it * 1000) } + route(151, null)
        val downloader = object : LastOpenedRouteDownloader {
            // Shuffled, so the expected order must come from the use case's sorting rather than
            // from the input.
            override suspend fun getLocalLastOpened() = flowOf(stored.shuffled())
            override suspend fun downloadLastOpenedRoutes() = flowOf<WorkStatus>(WorkStatus.Enqueued)
        }

        val routes = GetLastOpenedRoutesUseCase(downloader).execute().first()

        assertEquals((150L downTo 51L).toList(), routes.map { it.localId })
    }

    @Test
    fun openingARouteStampsTheCurrentTime() = runBlocking {
        val stamps = mutableListOf<Pair<Long, Long?>>()
        val updater = object : LastOpenedRouteUpdater {
            override suspend fun updateLastOpened(routeId: Long, timestamp: Long?) { stamps += routeId to timestamp }
        }
        // Read before execute, so the recorded stamp must lie between this value and the time read
        // after the call.
        val before = System.currentTimeMillis()

        UpdateLastOpenedRouteUseCase(updater, KotlinTimeProvider()).execute(UpdateLastOpenedRouteUseCase.Params(7))

        assertEquals(7L, stamps.single().first)
        assertTrue(stamps.single().second!! in before..System.currentTimeMillis())
    }
}
