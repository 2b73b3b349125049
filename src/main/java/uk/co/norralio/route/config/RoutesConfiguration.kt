package uk.co.norralio.route.config

/**
 * The settings the route library is started with: where its files go, snapping and work retries.
 */
data class RoutesConfiguration(
    val fileConfiguration: FileConfiguration,
    val snapConfiguration: SnapConfiguration,
    val backoffConfiguration: BackoffConfiguration,
)
