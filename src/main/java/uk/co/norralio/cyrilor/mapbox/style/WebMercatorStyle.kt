package uk.co.norralio.cyrilor.mapbox.style

/**
 * An [OsStyle] that exists in the WebMercator projection. This type of style can be projected
 * in any direction by default so [getBearing] always returns 0
 */
class WebMercatorStyle(
    override val id: String,
    override val url: String,
    override val assets: String,
    override val name: String,
    override val minZoom: Double,
    override val maxZoom: Double,
    override val logoEnabled: Boolean,
    override val attributionEnabled: Boolean
) : OsStyle {

    /**
     * No projection service is involved, so the position is ignored and nothing here can throw.
     */
    override fun getBearing(longitude: Double, latitude: Double): Double {
        return 0.0
    }
}
