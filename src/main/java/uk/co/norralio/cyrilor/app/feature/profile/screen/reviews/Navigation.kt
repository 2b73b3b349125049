/*
 * Navigation requests the reviews screen can emit: open a route by server ID, show images in a
 * gallery, or go back.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

import uk.co.norralio.model.image.Image

public sealed class Navigation {
    public data class RouteDetails(
        public val serverID: String,
    ) : Navigation()

    public data class SinglePhotoGallery(
        public val images: List<Image>,
    ) : Navigation()

    public data object Back : Navigation()
}
