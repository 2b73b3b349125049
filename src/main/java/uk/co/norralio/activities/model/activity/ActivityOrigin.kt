package uk.co.norralio.activities.model.activity

import uk.co.norralio.route.model.route.metadata.SourceApplication

/**
 * Who created an activity, and with which application.
 */
data class ActivityOrigin(
    val createdBy: String? = null,
    val sourceApplication: SourceApplication? = null,
)
