package uk.co.norralio.pins.repository.local.model

import uk.co.norralio.pins.model.Visibility

/** One row of the `pins` table: a place the user saved, with its [metadata] in the same row. */
data class PinEntity(
    val id: Long?,
    val serverId: String?,
    val name: String,
    val notes: String?,
    val category: String,
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val metadata: MetadataEntity,
)

/** Who made a pin, when, who may see it, from which app, and the point of interest it was saved from. */
data class MetadataEntity(
    val createdBy: String?,
    val visibility: Visibility?,
    val lastModifiedBy: String?,
    val sourceApplication: SourceApplicationEntity?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val origin: String?,
    val relatedPOI: RelatedPOIEntity?,
)

data class SourceApplicationEntity(
    val applicationName: String?,
    val appVersion: String?,
    val platform: String?,
    val osVersion: String?,
    val deviceModel: String?,
    val sourceFeature: String?,
)

/** The point of interest a pin was saved from. */
data class RelatedPOIEntity(
    val relatedPoiId: String,
    val poiCategory: String?,
    val description: String?,
    val website: String?,
    val addressSummary: String?,
)
