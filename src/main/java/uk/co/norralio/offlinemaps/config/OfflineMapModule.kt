package uk.co.norralio.offlinemaps.config

import uk.co.norralio.offlinemaps.routes.RoutesConnection

/**
 * The settings the host app gives the offline maps library at start-up.
 */
object OfflineMapModule {
    lateinit var configuration: OfflineMapConfiguration

    lateinit var routesConnection: RoutesConnection
}
