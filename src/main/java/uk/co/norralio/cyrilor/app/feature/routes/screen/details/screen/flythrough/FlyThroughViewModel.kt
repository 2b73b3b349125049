/*
 * Turns a route's track into a looping camera path: onRouteLoaded stores the points and their
 * running distances, play starts a frame loop that advances a distance along them at the current
 * speed, and pointAt turns that distance into an interpolated map point published in
 * cameraPosition. pause cancels the loop but keeps the distance, so play resumes from the same
 * place.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain.GetFlyThroughDefaultSpeedUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain.GetFlyThroughSpeedsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.FlyThroughSpeed
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The fly-through of a route: the camera travels along the route's track at the chosen speed (the
 * default one from the route's length), looping at its end.
 */
class FlyThroughViewModel(
    getFlyThroughSpeedsUseCase: GetFlyThroughSpeedsUseCase,
    getFlyThroughDefaultSpeedUseCase: GetFlyThroughDefaultSpeedUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val getDefaultSpeed = getFlyThroughDefaultSpeedUseCase as ParametrizedUseCase<FlyThroughSpeed, Double>

    @Suppress("UNCHECKED_CAST")
    val speeds: List<FlyThroughSpeed> = getFlyThroughSpeedsUseCase.execute() as List<FlyThroughSpeed>

    private val mutableSpeed = MutableStateFlow(FlyThroughSpeed.NORMAL)
    val speed: StateFlow<FlyThroughSpeed> = mutableSpeed.asStateFlow()

    private val mutableCamera = MutableStateFlow<Point?>(null)

    /** Where the camera is on the route. */
    val cameraPosition: StateFlow<Point?> = mutableCamera.asStateFlow()

    private val mutablePlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = mutablePlaying.asStateFlow()

    /**
     * Track points and, at the same index, the metres from the first point; distance is how far
     * along the camera is. Example: legs of 100 and 50 m give cumulative [0, 100, 150].
     */
    private var points: List<Coordinates> = emptyList()
    private var cumulative: List<Double> = emptyList()
    private var distance = 0.0
    private var animation: Job? = null

    /** The route to fly along (once loaded); the speed starts at the default for its length. */
    fun onRouteLoaded(route: Route) {
        // Only the first non-empty track is loaded; a route with an empty track leaves points
        // empty, so a later call can still load one.
        if (points.isNotEmpty()) return
        points = route.allTrackCoordinates
        cumulative = points.zipWithNext { a, b -> metres(a, b) }.runningFold(0.0) { sum, d -> sum + d }
        mutableCamera.value = pointAt(0.0)
        // The default speed for the track length replaces the current one when the use case
        // returns, including a speed picked in the meantime.
        viewModelScope.launch { mutableSpeed.value = getDefaultSpeed.execute(cumulative.lastOrNull() ?: 0.0) }
    }

    fun selectSpeed(speed: FlyThroughSpeed) {
        mutableSpeed.value = speed
    }

    fun play() {
        // No second job starts while one runs, and a track with fewer than two points has no leg
        // to travel.
        if (animation?.isActive == true || points.size < 2) return
        mutablePlaying.value = true
        animation = viewModelScope.launch(dispatcher) {
            var last = System.currentTimeMillis()
            while (isActive) {
                delay(FRAME_MILLIS)
                val now = System.currentTimeMillis()
                val total = cumulative.last()
                // past the end, the fly-through starts again
                distance = if (distance >= total) 0.0 else minOf(total, distance + speed.value.multiplier * (now - last) / 1000.0)
                last = now
                mutableCamera.value = pointAt(distance)
            }
        }
    }

    fun pause() {
        animation?.cancel()
        mutablePlaying.value = false
    }

    /** The point of the track [at] metres from its start. */
    private fun pointAt(at: Double): Point? {
        if (points.isEmpty()) return null
        // The leg starts at the last point whose running distance is not past at; with [0, 100,
        // 150], at 120 gives index 1 and part (120 − 100) / 50 = 0.4 towards the third point,
        // while at 150 gives the last point itself.
        val index = cumulative.indexOfLast { it <= at }.coerceIn(0, points.lastIndex)
        if (index == points.lastIndex) return points.last().let { Point.fromLngLat(it.longitude, it.latitude) }
        val from = points[index]
        val to = points[index + 1]
        val leg = cumulative[index + 1] - cumulative[index]
        // A zero-length leg from a repeated point would divide by zero, so it yields its start
        // point.
        val part = if (leg > 0) (at - cumulative[index]) / leg else 0.0
        return Point.fromLngLat(from.longitude + (to.longitude - from.longitude) * part, from.latitude + (to.latitude - from.latitude) * part)
    }

    /**
     * Haversine great-circle distance on a sphere of EARTH_RADIUS metres; 0.001° of latitude comes
     * to about 111 m.
     */
    private fun metres(a: Coordinates, b: Coordinates): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLon = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS * atan2(sqrt(h), sqrt(1 - h))
    }

    override fun onCleared() = pause()

    private companion object {
        const val FRAME_MILLIS = 16L
        const val EARTH_RADIUS = 6_371_000.0
    }
}
