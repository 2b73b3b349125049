package uk.co.norralio.cyrilor.app.feature.location.config

import pl.solnobex.maps.location.LocationChangeProvider
import pl.solnobex.maps.location.LocationIndicatorStyle

/**
 * The look of the user's location on the app's maps and how often it follows new fixes. The
 * screens call it under several names; each gives the same values.
 */
object LocationConfig {

    /** The location indicator: the map's own location puck, with animated accuracy and compass. */
    @get:JvmName("locationConfigurationValue")
    val locationConfiguration: LocationIndicatorStyle = LocationIndicatorStyle(
        accuracyAnimationEnabled = true,
        compassAnimationEnabled = true,
    )

    /** A fix every second, for any move of a metre or more. */
    private val defaultLocationChangeProvider = LocationChangeProvider(intervalMillis = 1_000L, minDisplacementMeters = 1f)

    fun locationConfiguration(): LocationIndicatorStyle = locationConfiguration

    fun getLocationConfiguration(): LocationIndicatorStyle = locationConfiguration

    fun makeLocationConfiguration(): LocationIndicatorStyle = locationConfiguration

    fun locationChangeProvider(): LocationChangeProvider = defaultLocationChangeProvider

    fun getLocationChangeProvider(): LocationChangeProvider = defaultLocationChangeProvider

    fun makeLocationChangeProvider(): LocationChangeProvider = defaultLocationChangeProvider

    fun getDefaultLocationChangeProvider(): LocationChangeProvider = defaultLocationChangeProvider
}
