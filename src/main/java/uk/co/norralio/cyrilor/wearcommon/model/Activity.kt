package uk.co.norralio.cyrilor.wearcommon.model

/**
 * Activity kinds known to the watch, exchanged by [key].
 */
enum class Activity(val key: String) {
    WalkHike("walk_hike"),
    Run("run"),
    OnRoad("on_road"),
    OffRoad("off_road"),
    HorseRide("horse_ride"),
    Paddle("paddle"),
    Other("other");

    companion object {
        /** An unknown or empty key reads as Other. */
        fun fromKey(key: String): Activity = entries.firstOrNull { it.key == key } ?: Other
    }
}
