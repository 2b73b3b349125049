/*
 * Holds six nullable strings; data-class equality and copy cover all six.
 */
package uk.co.norralio.route.repository.database.model

data class SourceApplicationEntity(
    val applicationName: String?,
    val appVersion: String?,
    val platform: String?,
    val osVersion: String?,
    val deviceModel: String?,
    val sourceFeature: String?,
)
