/*
 * Loads the current user's ratings, maps each to a Review, and replaces its author and reviewed
 * route with values built here. For each route it looks up a local id through the metadata
 * repository. It formats distance, ascent, descent and an estimated time in the user's unit
 * preference. It checks bookmark state only when a local id was found, and errors from the lookup
 * or the bookmark check are absorbed rather than thrown.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistanceOrNull
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.BookmarkedStateUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteTimeUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.ratings.repository.rating.RatingRepository
import uk.co.norralio.review.model.RouteDetails
import uk.co.norralio.review.model.mapper.ReviewMapper
import uk.co.norralio.review.model.mapper.toRatingResponses
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.time.extension.DurationKt.formatDuration

class GetUserReviewsUseCase(
    private val repository: RatingRepository,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val routeTimeUseCase: GetRouteTimeUseCase,
    private val bookmarkedStateUseCase: BookmarkedStateUseCase,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
    private val authorProvider: ContentAuthorProvider
) : UseCase<List<Review>> {

    /**
     * Any error thrown by the bookmark check reads as not bookmarked.
     */
    private suspend fun isBookmarked(id: Long): Boolean = try {
        bookmarkedStateUseCase(id)
    } catch (_: Throwable) {
        false
    }

    /**
     * Missing details or a missing id give null, so that review carries no route.
     */
    private suspend fun RouteDetails?.toDomain(): ReviewedRoute? {
        if (this == null) return null

        val unit = unitPreferenceProvider.getUnit()
        val routeId = id ?: return null
        // Look the route up by its id; if nothing is found, retry with the "EU-" prefix removed.
        // Any failure of the lookup leaves the id unresolved.
        val resolvedId = runCatching {
            flowRouteMetadataRepository.getLocalRouteId(routeId)
                ?: flowRouteMetadataRepository.getLocalRouteId(routeId.removePrefix("EU-"))
        }.getOrNull()

        // A missing distance or ascent becomes 0.0 so the time estimate can still be computed, for
        // example a route with no ascent data is estimated with ascent 0.0.
        val distanceMeters = characteristics.distance ?: 0.0
        val ascentMeters = characteristics.ascent ?: 0.0

        val distance = formatDistance(DistanceUtil.metersToUnit(distanceMeters, unit), unit)
        // Unlike distance, which is always formatted, a missing ascent or descent becomes an empty
        // string rather than a formatted zero.
        val ascent = characteristics.ascent?.formatDistanceOrNull(unit) ?: ""
        val descent = characteristics.descent?.formatDistanceOrNull(unit) ?: ""
        val duration = formatDuration(
            routeTimeUseCase.estimateTime(
                GetRouteTimeUseCase.Params(
                    distance = distanceMeters,
                    ascent = ascentMeters,
                    activityType = characteristics.activityType
                )
            )
        )

        // The type field falls back to OnFootWalking, but the time estimate above was given the
        // raw activity type, which may be null. The photo comes from the first media item's files,
        // taking small, then medium, then large. Bookmark state is false whenever no local id was
        // resolved.
        return ReviewedRoute(
            localId = resolvedId,
            serverID = routeId,
            title = metadata.name.orEmpty(),
            distance = distance,
            ascent = ascent,
            descent = descent,
            time = duration,
            rating = metadata.rating,
            type = characteristics.activityType ?: ActivityType.OnFootWalking,
            visibility = metadata.visibility,
            difficulty = characteristics.difficulty,
            provider = metadata.origin?.provider,
            isOwned = metadata.origin?.owned == true,
            isLooped = characteristics.looped == true,
            photoUrl = media?.content?.firstOrNull()?.files?.let {
                (it.small ?: it.medium ?: it.large).url
            },
            isBookmarked = resolvedId?.let { isBookmarked(it) } ?: false
        )
    }

    /**
     * A null result from the repository or from the conversion gives an empty list. Each review
     * keeps the fields set by ReviewMapper except author and reviewedRoute, which are replaced
     * here.
     */
    override suspend fun execute(): List<Review> {
        return repository.getUserRatings()
            ?.toRatingResponses()
            ?.map { rating ->
                ReviewMapper.toReview(rating).copy(
                    author = authorProvider.createContentAuthor(name = rating.author, timestamp = rating.ratingDate),
                    reviewedRoute = rating.routeDetails.toDomain()
                )
            }
            ?: emptyList()
    }
}
