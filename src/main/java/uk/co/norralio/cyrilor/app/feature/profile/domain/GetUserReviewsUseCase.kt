package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistanceOrNull
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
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
import uk.co.norralio.time.extension.formatDuration

class GetUserReviewsUseCase(
    private val repository: RatingRepository,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val routeTimeUseCase: GetRouteTimeUseCase,
    private val bookmarkedStateUseCase: BookmarkedStateUseCase,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
    private val authorProvider: ContentAuthorProvider
) : UseCase<List<Review>> {

    /**
     * A failed bookmark lookup marks the route as not bookmarked instead of failing the whole
     * review list.
     */
    private suspend fun isBookmarked(id: Long): Boolean = try {
        bookmarkedStateUseCase(id)
    } catch (_: Throwable) {
        false
    }

    /**
     * Reviews without route details get a null route; units are read once per route.
     */
    private suspend fun RouteDetails?.toDomain(): ReviewedRoute? {
        if (this == null) return null

        val unit = unitPreferenceProvider.getUnit()
        val routeId = id
        // Look the route up by its id; if nothing is found, retry with the "EU-" prefix removed.
        // Any failure of the lookup leaves the id unresolved.
        val resolvedId = runCatching {
            val byAny: Long? = flowRouteMetadataRepository.getLocalRouteId(routeId)
                ?: run {
                    val lookupId = if (routeId.startsWith("EU-")) routeId.removePrefix("EU-") else routeId
                    flowRouteMetadataRepository.getLocalRouteId(lookupId)
                }
            byAny
        }.getOrNull()
        val metadata = metadata
        val characteristics = characteristics

        // Missing distance or ascent counts as zero so a duration can still be estimated; a
        // missing distance is shown as a formatted zero.
        val distanceMeters = characteristics.distance ?: 0.0
        val ascentMeters = characteristics.ascent ?: 0.0

        val distance = formatDistance(DistanceUtil.metersToUnit(distanceMeters, unit), unit)
        // Unlike distance, missing ascent or descent is shown as an empty string rather than zero.
        val ascent = characteristics.ascent?.formatDistanceOrNull(unit) ?: ""
        val descent = characteristics.descent?.formatDistanceOrNull(unit) ?: ""
        // The estimate gets the raw, possibly null, activity type, while the returned route falls
        // back to OnFootWalking.
        val duration = formatDuration(
            routeTimeUseCase(
                GetRouteTimeUseCase.Params(
                    distance = distanceMeters,
                    ascent = ascentMeters,
                    activityType = characteristics.activityType
                )
            )
        )

        return ReviewedRoute(
            id = resolvedId,
            routeId = routeId,
            mapIdentifier = metadata.mapIdentifier,
            distance = distance,
            ascent = ascent,
            descent = descent,
            duration = duration,
            activityType = characteristics.activityType ?: ActivityType.OnFootWalking,
            provider = metadata.origin?.provider,
            rating = metadata.rating,
            visibility = metadata.visibility,
            difficulty = characteristics.difficulty,
            isUserOwnedRoute = metadata.origin?.owned == true,
            isReported = characteristics.isReported == true,
            photoUrl = topMedia?.media?.firstOrNull()?.sources?.let {
                // Uses the first media item, preferring the small source, then medium, then large.
                it.small?.url ?: (it.medium ?: it.large).url
            },
            isBookmarked = resolvedId?.let { isBookmarked(it) } ?: false
        )
    }

    /**
     * A null ratings response yields an empty list; each rating keeps its mapped fields except
     * author and route, which are rebuilt here.
     */
    override suspend fun execute(): List<Review> {
        return repository.getUserRatings()
            ?.toRatingResponses()
            ?.map { rating ->
                ReviewMapper.toReview(rating).copy(
                    author = authorProvider.createContentAuthor(
                        userName = rating.userName,
                        userId = rating.userId,
                        userPhotoImage = rating.media?.toImage(MediaSourceType.REVIEW)
                    ),
                    route = rating.routeDetails.toDomain()
                )
            }
            ?: emptyList()
    }
}
