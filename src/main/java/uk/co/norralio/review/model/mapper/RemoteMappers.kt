/*
 * Converts rating and media responses from the remote API layers into this module's model types,
 * and converts sort order and media source back again. toRatingResponses does the main work: for
 * each rating it maps the profile image and the media list through toMediaResponse, then builds
 * the nested route details. toMediaResponse in turn uses toMediaSources for file variants and
 * toMediaSourceType for origins. Each enum conversion is an exhaustive when, so a new constant on
 * either side stops compilation until it is mapped. No state is shared between the functions.
 */
package uk.co.norralio.review.model.mapper

import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.media.MediaSources
import uk.co.norralio.model.media.MediaType
import uk.co.norralio.model.review.TargetType
import uk.co.norralio.ratings.model.api.v4.rating.RatingResponse
import uk.co.norralio.ratings.model.api.v4.rating.RatingSort
import uk.co.norralio.ratings.model.api.v4.rating.RatingSortResponse
import uk.co.norralio.ratings.model.api.v4.rating.ValidationStatus
import uk.co.norralio.review.model.RouteCharacteristics
import uk.co.norralio.review.model.RouteDetails
import uk.co.norralio.review.model.RouteMedia
import uk.co.norralio.review.model.RouteMetadata
import uk.co.norralio.review.model.RouteTopMedia
import uk.co.norralio.review.model.SortOrder
import uk.co.norralio.review.model.SortProperty
import uk.co.norralio.trail.core.model.content.File
import uk.co.norralio.trail.core.model.content.media.MediaSource
import uk.co.norralio.trail.core.model.mapper.toDomain

/**
 * Arguments are positional. Metadata, origin, validation status and associations stay null when
 * the source lacks them and are not defaulted. Validation details keep only their message, and an
 * association's target type is resolved with TargetType.getTargetType from its raw type value.
 */
fun uk.co.norralio.ratings.model.api.v4.rating.MediaResponse.toMediaResponse() = MediaResponse(
    id,
    mediaMetadata?.let { metadata ->
        uk.co.norralio.model.media.MediaMetadata(metadata.captureTime, metadata.uploadedAt)
    },
    files.toMediaSources(),
    order,
    ratingId,
    createdAt,
    updatedAt,
    origin?.let { origin ->
        uk.co.norralio.model.media.Origin(origin.userId, origin.source?.toMediaSourceType(), origin.author)
    },
    when (validationStatus) {
        // The null branch is listed so that a missing status maps to null and the when still
        // covers every case.
        ValidationStatus.PENDING -> uk.co.norralio.model.media.ValidationStatus.PENDING
        ValidationStatus.OK -> uk.co.norralio.model.media.ValidationStatus.OK
        ValidationStatus.ERROR -> uk.co.norralio.model.media.ValidationStatus.ERROR
        null -> null
    },
    validationDetails?.message,
    associations?.let { associations ->
        uk.co.norralio.model.media.Associations(
            associations.targetType?.let { targetType -> TargetType.getTargetType(targetType.type) },
            associations.targetId
        )
    }
)

/**
 * Maps each constant to the one of the same name, as the inverse of toMediaSource below.
 */
fun MediaSource.toMediaSourceType(): MediaSourceType = when (this) {
    MediaSource.ROUTE -> MediaSourceType.ROUTE
    MediaSource.REVIEW -> MediaSourceType.REVIEW
    MediaSource.ALL -> MediaSourceType.ALL
}

/**
 * The small or medium variant is kept only when both the variant and its url are present, and null
 * otherwise. The large variant is required and is the only one that carries a size.
 */
fun File.toMediaSources() = MediaSources(
    small?.url?.let { url -> uk.co.norralio.model.media.MediaSource(url) },
    medium?.url?.let { url -> uk.co.norralio.model.media.MediaSource(url) },
    uk.co.norralio.model.media.MediaSource(large.url, large.size)
)

/**
 * Keeps the list's order and length: one mapped item per source item.
 */
fun List<uk.co.norralio.ratings.model.api.v4.rating.MediaResponse>.toMediaResponses() = map {
    it.toMediaResponse()
}

/**
 * Route details are built only when present. Inside them, characteristics and metadata are
 * required, while rating, visibility and origin may be null. Media content items are mapped one by
 * one, keeping their order. The top-level media list is mapped directly, with no null check.
 */
fun List<RatingResponse>.toRatingResponses() = map {
    uk.co.norralio.review.model.RatingResponse(
        id = it.id,
        targetType = it.targetType?.let { targetType -> TargetType.getTargetType(targetType.type) },
        targetId = it.targetId,
        userId = it.userId,
        rating = it.rating,
        review = it.review,
        ratingDate = it.ratingDate,
        author = it.author,
        profileImage = it.profileImage?.toMediaResponse(),
        routeDetails = it.routeDetails?.let { routeDetails ->
            RouteDetails(
                id = routeDetails.id,
                characteristics = RouteCharacteristics(
                    distance = routeDetails.characteristics.distance,
                    equivalentDistance = routeDetails.characteristics.equivalentDistance,
                    ascent = routeDetails.characteristics.ascent,
                    descent = routeDetails.characteristics.descent,
                    activityType = routeDetails.characteristics.activityType.toDomain(),
                    difficulty = routeDetails.characteristics.difficulty.toDomain(),
                    looped = routeDetails.characteristics.looped
                ),
                metadata = RouteMetadata(
                    name = routeDetails.metadata.name,
                    rating = routeDetails.metadata.rating?.toDomain(),
                    visibility = routeDetails.metadata.visibility?.toDomain(),
                    origin = routeDetails.metadata.origin?.toDomain()
                ),
                media = routeDetails.media?.let { media ->
                    RouteTopMedia(
                        totalElements = media.totalElements,
                        content = media.content.map { routeMedia ->
                            RouteMedia(
                                id = routeMedia.id,
                                files = routeMedia.files.toMediaSources(),
                                type = when (routeMedia.type) {
                                    // Exhaustive over the four content media types, each mapped to
                                    // the model type of the same name.
                                    uk.co.norralio.trail.core.model.content.media.MediaType.IMAGE -> MediaType.IMAGE
                                    uk.co.norralio.trail.core.model.content.media.MediaType.AUDIO -> MediaType.AUDIO
                                    uk.co.norralio.trail.core.model.content.media.MediaType.VIDEO -> MediaType.VIDEO
                                    uk.co.norralio.trail.core.model.content.media.MediaType.DOCUMENT -> MediaType.DOCUMENT
                                },
                                source = routeMedia.source.toMediaSourceType(),
                            )
                        }
                    )
                }
            )
        },
        media = it.media.toMediaResponses()
    )
}

/** One rating (e.g. a top review's) mapped as [toRatingResponses] maps each of a list. */
fun RatingResponse.toRatingResponse() = listOf(this).toRatingResponses().single()

/**
 * Sort values are matched by comparing each model constant's value with the response field. A
 * direction with no match falls back to ASC, and a property with no match falls back to RATING, so
 * mapping never fails on unknown values. The property is matched against it.property.direction as
 * it stands.
 */
fun List<RatingSortResponse>.toRatingSortResponses() = map {
    uk.co.norralio.review.model.RatingSortResponse(
        direction = SortOrder.values()
            .find { order -> order.value == it.direction.order } ?: SortOrder.ASC,
        property = SortProperty.values()
            .find { property -> property.value == it.property.direction } ?: SortProperty.RATING,
        ignoreCase = it.ignoreCase,
        ascending = it.ascending,
        descending = it.descending
    )
}

/**
 * Goes the other way from the mappers above, turning the module's sort order into the API's.
 */
fun uk.co.norralio.review.model.RatingSort.Order.toRatingSortOrder() =
    when (this) {
        uk.co.norralio.review.model.RatingSort.Order.Asc -> RatingSort.Order.Asc
        uk.co.norralio.review.model.RatingSort.Order.Desc -> RatingSort.Order.Desc
    }

/**
 * Inverse of toMediaSourceType; mapping a value there and back returns the same constant.
 */
fun MediaSourceType.toMediaSource(): MediaSource = when (this) {
    MediaSourceType.ROUTE -> MediaSource.ROUTE
    MediaSourceType.REVIEW -> MediaSource.REVIEW
    MediaSourceType.ALL -> MediaSource.ALL
}
