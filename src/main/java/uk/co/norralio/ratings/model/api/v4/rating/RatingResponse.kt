/*
 * Gson model of one rating from the ratings service, which RatingApiV4 returns inside pages.
 * rating is the only non-null scalar; the id, target, author and date may all be absent.
 * routeDetails nests the route's measures, metadata and first photos in the inner classes here.
 * Those classes reuse the route and core libraries' types, such as ActivityType, Difficulty and
 * RatingSummaryResponse, so Gson maps their JSON directly.
 */
package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.model.api.v3.rating.TargetType
import uk.co.norralio.route.model.route.metadata.Origin
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter
import uk.co.norralio.trail.core.model.characteristics.ActivityType
import uk.co.norralio.trail.core.model.characteristics.Difficulty
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.trail.core.model.content.File
import uk.co.norralio.trail.core.model.content.media.MediaSource
import uk.co.norralio.trail.core.model.content.media.MediaType

/**
 * One rating as the ratings service sends it, with its author, photos and, for a route, the
 * route's details.
 */
data class RatingResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("targetType") val targetType: TargetType?,
    @SerializedName("targetId") val targetId: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("rating") val rating: Int,
    @SerializedName("review") val review: String?,
    @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("ratingDate") val ratingDate: Long?,
    @SerializedName("author") val author: String?,
    @SerializedName("profileImage") val profileImage: MediaResponse?,
    @SerializedName("routeDetails") val routeDetails: RouteDetails?,
    @SerializedName("media") val media: List<MediaResponse> = emptyList(),
) {
    /**
     * The rated route: characteristics and metadata are declared non-null, while media, its top
     * photos, may be null.
     */
    data class RouteDetails(
        @SerializedName("id") val id: String?,
        @SerializedName("characteristics") val characteristics: Characteristics,
        @SerializedName("metadata") val metadata: Metadata,
        @SerializedName("media") val media: TopMedia?,
    )

    /**
     * The route's measures as the service sends them; every field is nullable, so a missing value
     * stays null rather than becoming zero.
     */
    data class Characteristics(
        @SerializedName("distance") val distance: Double?,
        @SerializedName("equivalentDistance") val equivalentDistance: Double?,
        @SerializedName("ascent") val ascent: Double?,
        @SerializedName("descent") val descent: Double?,
        @SerializedName("activityType") val activityType: ActivityType?,
        @SerializedName("difficulty") val difficulty: Difficulty?,
        @SerializedName("looped") val looped: Boolean?,
    )

    /**
     * The route's name, rating summary, visibility and origin; any of them may be absent.
     */
    data class Metadata(
        @SerializedName("name") val name: String?,
        @SerializedName("rating") val rating: RatingSummaryResponse?,
        @SerializedName("visibility") val visibility: Visibility?,
        @SerializedName("origin") val origin: Origin?,
    )

    /** The first photos of the route and how many it has. */
    data class TopMedia(
        @SerializedName("totalElements") val totalElements: Int,
        @SerializedName("content") val content: List<Media>,
    )

    /**
     * One of the route's first photos, with its files, media type and source, all declared
     * non-null.
     */
    data class Media(
        @SerializedName("id") val id: String,
        @SerializedName("files") val files: File,
        @SerializedName("type") val type: MediaType,
        @SerializedName("source") val source: MediaSource,
    )
}
