/*
 * Draws or clears the recorded activity's line on the map. A non-null geometry becomes an
 * activity-styled trail config, published under the activity key. Null removes the trail under
 * that key.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.config.trail.activity.ActivityStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityGeometry

internal fun TrackingFragment.updateActivityTrail(geometry: ActivityGeometry?) {
    // Inside run, activity and pointCount are read from the geometry. If detailsManager is null,
    // the block yields null, and the elvis branch's safe call also does nothing.
    geometry?.run {
        detailsManager?.publishTrail(
            TrailConfig(
                key = TrailLineKey.Activity.id,
                coordinates = activity.allTrackCoordinates.toMapCoordinates(),
                gradientCoordinates = null,
                pointCount = pointCount,
                lineStyle = ActivityStyle.LINE_STYLE,
                shadowLineStyle = ActivityStyle.SHADOW_LINE_STYLE,
            ),
        )
    }
        // Remove the trail if we don't have any data to display
        ?: detailsManager?.removeTrail(TrailLineKey.Activity.id)
}
