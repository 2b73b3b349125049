package uk.co.norralio.cyrilor.app.feature.tracking.model

import uk.co.norralio.model.activity.Activity

/**
 * The recorded activity as the tracking map draws it: its track of [pointCount] points.
 */
data class ActivityGeometry(
    val activity: Activity,
    val pointCount: Int,
)
