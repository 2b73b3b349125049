package uk.co.norralio.cyrilor.activities.mapper

import uk.co.norralio.model.activity.MyActivityType

private const val LEGACY_ROUTE_TYPE = 0L

/**
 * The older app's activity type code: 0 is a followed route, every other value a recorded activity
 * (the same coding the activities migration reads).
 */
fun Long.toActivityType(): MyActivityType =
    if (this == LEGACY_ROUTE_TYPE) MyActivityType.ROUTE else MyActivityType.RECORDED
