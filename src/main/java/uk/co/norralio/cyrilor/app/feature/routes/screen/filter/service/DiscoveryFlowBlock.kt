package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * The producer block for [RouteDiscoveryManager.discoveryFlow].
 * Cancels any running discovery and starts a new one for the given filter and mode.
 */
internal class DiscoveryFlowBlock(
    val manager: RouteDiscoveryManager,
    val filter: SearchFilter,
    val mode: FilterMode,
) : suspend (ProducerScope<FindRoutesState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<FindRoutesState>) {
        // The old job is cancelled before its reference is replaced, so only the latest discovery
        // stays tracked and cancellable.
        manager.discoveryJob?.cancel()
        // Launched in the producer scope, so this job is cancelled when collection of the flow
        // stops.
        manager.discoveryJob =
            scope.launch(
                manager.dispatcher,
                block = DiscoverRoutesBlock(
                    scope,
                    manager,
                    filter,
                    mode,
                ),
            )
    }
}
