/*
 * Describes a map style: remote and bundled sources, zoom bounds, logo and attribution flags, and
 * a bearing computed per position.
 */
package uk.co.norralio.cyrilor.mapbox.style

interface OsStyle {
    val id: String
    val url: String
    val assets: String
    val name: String
    val minZoom: Double
    val maxZoom: Double
    val logoEnabled: Boolean
    val attributionEnabled: Boolean

    fun getBearing(longitude: Double, latitude: Double): Double
}
