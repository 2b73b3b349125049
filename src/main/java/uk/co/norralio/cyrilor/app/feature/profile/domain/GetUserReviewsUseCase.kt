package uk.co.norralio.cyrilor.app.feature.profile.domain

import java.util.Locale
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.ratings.repository.rating.RatingRepository
import uk.co.norralio.review.model.RouteDetails
import uk.co.norralio.review.model.mapper.ReviewMapper
import uk.co.norralio.review.model.mapper.toRatingResponses
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

/**
 * The signed-in user's reviews, newest first, each with the reviewed route in short. Not here yet:
 * the route's time estimate (GetRouteTimeUseCase's RouteDetailsCalculator is in no file) and its
 * bookmark state (BookmarkedStateUseCase is in no file), so time is empty and isBookmarked false.
 */
class GetUserReviewsUseCase(
    private val repository: RatingRepository,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
    private val authorProvider: ContentAuthorProvider
) : UseCase<List<Review>> {

    private fun Double.format(unit: Unit, metric: String, imperial: String, meters: (Double, Unit) -> Double) =
        String.format(Locale.ROOT, "%.1f%s", meters(this, unit), if (unit == Unit.IMPERIAL) imperial else metric)

    /**
     * Reviews without route details get a null route; units are read once per route.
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

        // A missing distance is shown as a formatted zero; missing ascent or descent as an empty string.
        return ReviewedRoute(
            localId = resolvedId,
            serverID = routeId,
            title = metadata.name.orEmpty(),
            distance = (characteristics.distance ?: 0.0).format(unit, "km", "mi", DistanceUtil::metersToUnit),
            ascent = characteristics.ascent?.format(unit, "m", "ft", DistanceUtil::meterAscentToUnit) ?: "",
            descent = characteristics.descent?.format(unit, "m", "ft", DistanceUtil::meterAscentToUnit) ?: "",
            rating = metadata.rating,
            type = characteristics.activityType ?: ActivityType.OnFootWalking,
            visibility = metadata.visibility,
            difficulty = characteristics.difficulty,
            provider = metadata.origin?.provider,
            isOwned = metadata.origin?.owned == true,
            isLooped = characteristics.looped == true,
            photoUrl = media?.content?.firstOrNull()?.files?.let {
                // Uses the first media item, preferring the small source, then medium, then large.
                (it.small ?: it.medium ?: it.large).url
            },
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
                    author = authorProvider.createContentAuthor(name = rating.author, timestamp = rating.ratingDate),
                    reviewedRoute = rating.routeDetails.toDomain()
                )
            }
            ?: emptyList()
    }
}
