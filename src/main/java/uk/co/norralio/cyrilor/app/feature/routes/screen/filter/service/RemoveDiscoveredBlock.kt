/*
 * The coroutine body that runs the manager's RemoveDiscoveredRoutesUseCase once.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.RemoveDiscoveredRoutesUseCase

/**
 * The coroutine block used by [RouteDiscoveryManager.removeDiscovered] to execute the
 * [RemoveDiscoveredRoutesUseCase].
 */
internal class RemoveDiscoveredBlock(
    val manager: RouteDiscoveryManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the use case is not caught here and goes to the coroutine that runs
        // this block.
        manager.removeDiscoveredRoutesUseCase.execute()
    }
}
