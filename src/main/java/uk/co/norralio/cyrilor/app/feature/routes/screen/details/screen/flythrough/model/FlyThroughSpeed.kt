package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model

import uk.co.norralio.cyrilor.R

/** How fast the fly-through camera travels along the route: [multiplier] metres of the route a second. */
enum class FlyThroughSpeed(val multiplier: Double, val label: Int) {
    SLOWEST(25.0, R.string.fly_through_speed_slowest),
    VERY_SLOW(50.0, R.string.fly_through_speed_very_slow),
    SLOW(100.0, R.string.fly_through_speed_slow),
    NORMAL(200.0, R.string.fly_through_speed_normal),
    FAST(400.0, R.string.fly_through_speed_fast),
    ;

    companion object {
        /** The speeds offered, slowest first. */
        @JvmField
        val speeds: List<FlyThroughSpeed> = entries.toList()
    }
}
