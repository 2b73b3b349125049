package uk.co.norralio.activities.config

import uk.co.norralio.activities.sync.SyncConfiguration
import uk.co.norralio.trail.core.config.FileConfiguration

/**
 * Settings of the activities library: where activity files are kept, how they are synchronised,
 * and the server address when it differs from the default.
 */
data class ActivityConfiguration(
    val fileConfiguration: FileConfiguration,
    val syncConfiguration: SyncConfiguration,
    val baseUrl: String? = null,
)
