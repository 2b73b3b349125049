package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.model.unit.Unit

/**
 * A route as a card of a route list shows it: id is the local id, routeId the server's id;
 * distance and time are already formatted in the user's unit.
 */
data class RouteListItemDetails(
    val id: Long,
    val title: String?,
    val description: String?,
    val distance: String,
    val time: String,
    val unit: Unit,
    val gain: Double,
    val isOfflined: Boolean,
    val isSaved: Boolean,
    val isDownloading: Boolean,
    val activity: ActivityType?,
    val difficulty: Difficulty?,
    val visibility: Visibility?,
    val author: ContentAuthor? = null,
    val rating: Rating? = null,
    val routeId: String? = null,
    val thumbnailUrl: String? = null,
    val hasTile: Boolean = false,
    val lastOpened: LastOpened? = null,
)
