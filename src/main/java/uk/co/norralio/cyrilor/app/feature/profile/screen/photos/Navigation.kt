/*
 * Closed set of navigation targets: going back, a route identified by its server ID, or a single
 * photo.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import uk.co.norralio.model.image.Image

sealed class Navigation {
    data object Back : Navigation()

    data class RouteDetails(
        val serverID: String,
    ) : Navigation()

    data class SinglePhotoScreen(val image: Image) : Navigation()
}
