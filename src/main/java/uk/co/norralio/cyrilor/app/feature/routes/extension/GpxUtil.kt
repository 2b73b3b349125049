package uk.co.norralio.cyrilor.app.feature.routes.extension

import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.TrackSegmentStyle

/**
 * Reads the line style a route's GPX file brings on its first track's first segment.
 */
object GpxUtil {
    /** The style of the first segment of the first track, or null when there is none. */
    fun trackSegmentStyle(model: Route): TrackSegmentStyle? =
        model.tracks.firstOrNull()?.trackSegments?.firstOrNull()?.style

    /** That style's colour as a hex string with a leading '#', or null when it has none. */
    fun colorHex(model: Route): String? =
        trackSegmentStyle(model)?.color?.let { if (it.startsWith("#")) it else "#$it" }
}
