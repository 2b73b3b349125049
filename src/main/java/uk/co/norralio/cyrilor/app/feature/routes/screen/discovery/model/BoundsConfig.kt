package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import uk.co.norralio.model.map.Bounds

/**
 * The area the discovery map should show: [bounds] (null: keep the camera), and whether it comes
 * from the user's location, when the camera moves there even if the area is already in view.
 */
data class BoundsConfig(
    val bounds: Bounds?,
    val locationActivated: Boolean = false,
)
