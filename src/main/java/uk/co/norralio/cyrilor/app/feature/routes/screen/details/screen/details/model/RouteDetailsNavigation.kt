/*
 * Lists the destinations the route details screen can move to as one sealed hierarchy, so an
 * exhaustive `when` over it must cover each case. Objects stand for moves that need no data, while
 * data classes carry the route ID and whatever else the next screen needs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.gpx.GpxExportOption
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

sealed class RouteDetailsNavigation {

    /** No destination: the state once a navigation has been handled. */
    data object Idle : RouteDetailsNavigation()

    data object Back : RouteDetailsNavigation()

    data class UpSellScreen(val benefit: IndividualBenefit) : RouteDetailsNavigation()

    data object GoFreeScreen : RouteDetailsNavigation()

    data class ReviewScreen(
        val routeID: Long,
        val review: Review,
    ) : RouteDetailsNavigation()

    data class AllReviewsScreen(val routeID: Long) : RouteDetailsNavigation()

    /**
     * The activity ID defaults to null, so a review can be started from the route ID alone.
     */
    data class AddReviewScreen(
        val routeID: Long,
        val activityID: Long? = null,
    ) : RouteDetailsNavigation()

    data class PhotosScreen(val routeID: Long) : RouteDetailsNavigation()

    /**
     * With no waypoint key given, the map opens without a preselected waypoint.
     */
    data class RouteMapScreen(
        val routeID: Long,
        val selectedWaypoint: WaypointItem.Key? = null,
    ) : RouteDetailsNavigation()

    /**
     * The activity type may be null but, unlike the other optional fields here, has no default, so
     * each caller must pass it.
     */
    data class EditRouteScreen(
        val routeID: Long,
        val activityType: ActivityType?,
    ) : RouteDetailsNavigation()

    data class ReviewGalleryScreen(
        val routeID: Long,
        val media: List<MediaResponse>,
    ) : RouteDetailsNavigation()

    data class DuplicateRouteScreen(val routeID: Long) : RouteDetailsNavigation()

    /**
     * Carries both the position and the image itself for the single photo shown.
     */
    data class SinglePhotoScreen(
        val routeID: Long,
        val index: Int,
        val image: Image,
    ) : RouteDetailsNavigation()

    data class FlyThroughScreen(val routeID: Long) : RouteDetailsNavigation()

    data class ExportGpxScreen(
        val routeID: Long,
        val option: GpxExportOption,
    ) : RouteDetailsNavigation()

    /**
     * Share and OpenUrl take only a URL string and carry no route ID.
     */
    data class Share(val url: String) : RouteDetailsNavigation()

    data class OpenUrl(val url: String) : RouteDetailsNavigation()

    data class FollowRouteScreen(val routeID: Long) : RouteDetailsNavigation()

    /**
     * Keyed by an activity ID rather than a route ID.
     */
    data class ActivityOverview(val activityID: Long) : RouteDetailsNavigation()
}
