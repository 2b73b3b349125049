package uk.co.norralio.model.activity

import uk.co.norralio.model.route.SourceApplication

/**
 * Who created an activity, and with which application.
 */
data class Origin(
    val createdBy: String? = null,
    val sourceApplication: SourceApplication? = null,
)
