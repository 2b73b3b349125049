package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model

import uk.co.norralio.model.map.Coordinates

/**
 * What the locate-me screen shows: the device's bearing in degrees from north, its location (null while none is
 * known) and, on the British National Grid, its grid reference.
 */
data class ViewState(
    val bearing: Float = 0f,
    val location: Coordinates? = null,
    val gridReference: String? = null,
)
