/*
 * Holds string keys, visible only inside this module, that name the snap-related fields such as
 * points, map style, distance and activity type.
 */
package uk.co.norralio.route.constant

internal object SnapConstants {

    const val POINTS_KEY = "points"
    const val MAP_STYLE_KEY = "mapStyle"
    const val NATIONAL_PARK_OVERLAY_KEY = "nationalParkOverlay"
    const val POINT_KEY = "point"
    const val DISTANCE_KEY = "distance"
    const val TIME_KEY = "time"
    const val DATASOURCE_KEY = "datasource"
    const val ACTIVITY_TYPE_KEY = "activityType"

}
