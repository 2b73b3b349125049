/*
 * Gson model of one photo from the ratings service's media endpoints. Only id and files are
 * declared non-null; every other field defaults to null when the server leaves it out. createdAt
 * and updatedAt, and the capture and upload times in MediaMetadata, are read through
 * ISO8601DateAdapter into Long values. associations names the target the photo belongs to, and
 * ratingId names the rating it came with.
 */
package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.api.v3.rating.TargetType
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter
import uk.co.norralio.trail.core.model.content.File
import uk.co.norralio.trail.core.model.content.media.MediaSource

/**
 * A photo held by the media service, as the server sends it.
 */
data class MediaResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("mediaMetadata") val mediaMetadata: MediaMetadata? = null,
    @SerializedName("files") val files: File,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("ratingId") val ratingId: String? = null,
    @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("createdAt") val createdAt: Long? = null,
    @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("origin") val origin: Origin? = null,
    @SerializedName("validationStatus") val validationStatus: ValidationStatus? = null,
    @SerializedName("validationDetails") val validationDetails: ValidationDetails? = null,
    @SerializedName("associations") val associations: Associations? = null,
) {
    /**
     * The capture and upload times, each read through ISO8601DateAdapter; either one stays null
     * when the server omits it.
     */
    data class MediaMetadata(
        @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("captureTime") val captureTime: Long? = null,
        @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("uploadedAt") val uploadedAt: Long? = null,
    )

    /** Who added the photo and where. */
    data class Origin(
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("source") val source: MediaSource? = null,
        @SerializedName("author") val author: String? = null,
    )

    /** What the photo belongs to. */
    data class Associations(
        @SerializedName("targetType") val targetType: TargetType? = null,
        @SerializedName("targetId") val targetId: String? = null,
    )
}
