package uk.co.norralio.route.repository.route.flow

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.Route

/**
 * The routes stored on the device, with their geometry, as flows.
 */
interface FlowRouteRepository {

    /**
     * The route as it is stored now, once.
     */
    fun getRoute(id: Long): Flow<Route?>

    /**
     * The route, again each time its stored metadata changes.
     */
    fun getRouteFlow(id: Long): Flow<Route?>
}
