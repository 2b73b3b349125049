package uk.co.norralio.activities.repository.database.model.metadata

/**
 * The source application columns of an activity row.
 */
data class SourceApplicationEntity(
    val applicationName: String?,
    val appVersion: String?,
    val platform: String?,
    val osVersion: String?,
    val deviceModel: String?,
    val sourceFeature: String?,
)
