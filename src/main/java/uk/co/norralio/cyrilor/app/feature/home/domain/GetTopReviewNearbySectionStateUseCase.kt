/*
 * Builds the home screen's top-review-nearby section as a flow. It reads the device location once
 * and asks the rating repository for the top review at those coordinates. It then watches the
 * local route metadata store for a route matching the review's server id. Each metadata emission
 * re-maps the review into a section state, so the saved flag and local id follow database changes.
 * A missing location or a failed lookup becomes a single null emission instead of an exception.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import uk.co.norralio.location.model.mapper.toCoordinatesModel
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistanceOrNull
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionState
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteTimeUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.review.model.RouteDetails
import uk.co.norralio.review.model.mapper.ReviewMapper
import uk.co.norralio.review.model.mapper.toRatingResponse
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.ratings.repository.rating.RatingRepository
import uk.co.norralio.time.extension.DurationKt.formatDuration
import uk.co.norralio.trail.core.model.mapper.toRemote

/**
 * Gets the top rated review nearby.
 * First it attempts to get the users current location.
 * Then it queries the backend for the top rated review.
 * Finally it determines if the route is saved and if so combines this with the returned routeDetails model
 * for display to the user
 */
class GetTopReviewNearbySectionStateUseCase(
    private val locationProvider: FlowLocationProvider,
    private val ratingRepository: RatingRepository,
    private val routeMetadataRepository: FlowRouteMetadataRepository,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val getRouteTimeUseCase: GetRouteTimeUseCase
) : UseCase<Flow<TopReviewNearbySectionState?>> {

    /**
     * Returns null for a null receiver. Otherwise it maps the details into a ReviewedRoute, where
     * routeId is the local database id when the route is saved and null when it is not.
     */
    private suspend fun RouteDetails?.toReviewedRoute(routeId: Long?, saved: Boolean): ReviewedRoute? {
        return if (this == null) {
            null
        } else {
            // The unit is read on every call, so each metadata emission is formatted with the
            // current preference.
            val unit = unitPreferenceProvider.getUnit()
            // Strip the "EU-" prefix from the server id
            val localId =
                if (id.orEmpty().startsWith("EU-")) {
                    // For example, "EU-123" becomes "123", while "123" passes through unchanged.
                    id.orEmpty().removePrefix("EU-")
                } else {
                    id.orEmpty()
                }
            // A missing distance counts as 0.0, so a distance string and a time estimate are still
            // produced. Missing ascent or descent becomes an empty string, and a missing activity
            // falls back to walking. The thumbnail comes from the first image's sources,
            // preferring small, then medium, then large.
            ReviewedRoute(
                routeId,
                localId,
                metadata.name.orEmpty(),
                formatDistance(
                    DistanceUtil.metersToUnit(characteristics.distance ?: 0.0, unit),
                    unit
                ),
                characteristics.ascent?.formatDistanceOrNull(unit)
                    .orEmpty(),
                characteristics.descent?.formatDistanceOrNull(unit)
                    .orEmpty(),
                formatDuration(getRouteTimeUseCase.estimateTime(
                    GetRouteTimeUseCase.Params(
                        characteristics.distance ?: 0.0,
                        characteristics.ascent ?: 0.0,
                        characteristics.activityType
                    )
                )),
                metadata.rating,
                characteristics.activityType ?: ActivityType.OnFootWalking,
                metadata.visibility,
                characteristics.difficulty,
                metadata.origin?.provider,
                saved,
                metadata.origin?.owned == true,
                characteristics.looped == true,
                media
                    ?.content
                    ?.firstOrNull()
                    ?.files
                    ?.let { it.small?.url ?: it.medium?.url ?: it.large.url }
            )
        }
    }

    override suspend fun execute(): Flow<TopReviewNearbySectionState?> {
        // A thrown error from the provider is treated the same as having no location.
        val location = runCatching { locationProvider.getCurrentLocation() }.getOrNull()
        return if (location == null) {
            // A single null emission means no section state is produced.
            flowOf(null)
        } else {
            // A failed request yields null, which leads to the null or plain-review emission
            // below.
            val topReview = runCatching {
                ratingRepository.getTopReview(location.toCoordinatesModel().toRemote())
            }.getOrNull()

            val topRatedRoute = topReview?.rating?.toRatingResponse()
            // The same prefix stripping as in toReviewedRoute, so the metadata lookup receives the
            // id without "EU-".
            val localId = topRatedRoute?.routeDetails?.id?.let {
                if (it.startsWith("EU-")) {
                    it.removePrefix("EU-")
                } else {
                    it
                }
            }

            // Checks to see if the top rated route is saved in the database.
            localId?.let {
                // A null metadata means the route is not saved, giving a null local id and
                // bookmarked false. requireNotNull holds because a non-null localId implies
                // topRatedRoute was non-null.
                routeMetadataRepository.getRouteByServerIdFlow(it).map { metadata ->
                    val section = ReviewMapper.toReview(requireNotNull(topRatedRoute))
                    TopReviewNearbySectionState(
                        title = topReview?.collectionTitle.orEmpty(),
                        section.copy(
                            reviewedRoute = topRatedRoute.routeDetails.toReviewedRoute(
                                metadata?.localId,
                                metadata?.isBookmarked ?: false
                            )
                        )
                    )
                }
            } ?: flowOf(
                if (topReview == null || topRatedRoute == null) {
                    // Reached when there is no review or no rating in it.
                    null
                } else {
                    // Reached when a rating exists but its route details or id are null. The
                    // section keeps the mapper's own reviewedRoute and has no saved-state lookup.
                    TopReviewNearbySectionState(
                        title = topReview.collectionTitle,
                        review = ReviewMapper.toReview(topRatedRoute)
                    )
                }
            )
        }
    }
}
