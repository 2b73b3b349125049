package uk.co.norralio.cyrilor.app.feature.routes.domain.discovery

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.route.worker.remove.RouteRemover

/**
 * Removes the stored routes that route discovery brought in and that nothing keeps (neither saved,
 * owned nor followed).
 */
class RemoveDiscoveredRoutesUseCase(
    private val routeRemover: RouteRemover,
) : UseCase<Unit> {

    override suspend fun execute() {
        routeRemover.removeDiscoveredRoutes()
    }
}
