/*
 * Records that a route was opened: execute hands the route id from Params and the current time in
 * epoch milliseconds to the updater.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdater
import uk.co.norralio.time.provider.KotlinTimeProvider

class UpdateLastOpenedRouteUseCase(
    private val lastOpenedRouteUpdater: LastOpenedRouteUpdater,
    private val timeProvider: KotlinTimeProvider
) : ParametrizedUseCase<Unit, UpdateLastOpenedRouteUseCase.Params> {

    data class Params(val routeID: Long)

    override suspend fun execute(params: Params) {
        /**
         * The timestamp is read on each call, so every call stamps the route with the moment it
         * ran.
         */
        lastOpenedRouteUpdater.updateLastOpened(
            routeId = params.routeID,
            timestamp = timeProvider.now().epochMillis
        )
    }
}
