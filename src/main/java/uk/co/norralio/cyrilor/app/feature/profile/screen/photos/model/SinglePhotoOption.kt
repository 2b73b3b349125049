/*
 * Defines the two actions shown for a single gallery photo. The sealed base fixes each action's
 * icon, label and color scheme, so a `when` over these options can be exhaustive.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos.model

import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option

sealed class SinglePhotoOption(
    override val iconRes: Int?,
    override val nameRes: Int,
    override val colors: Colors
) : Option {

    /**
     * Carries the image that this action targets, with destructive colors.
     */
    data class DeletePhoto(
        val image: Image
    ) : SinglePhotoOption(R.drawable.ic_route_delete, R.string.user_profile_gallery_option_delete_this_photo, Colors.DESTRUCTIVE)

    /**
     * Carries the route's server ID for opening that route.
     */
    data class ViewRoute(
        val serverID: String
    ) : SinglePhotoOption(R.drawable.ic_home_plan_route, R.string.user_profile_gallery_option_view_route, Colors.PRIMARY)
}
