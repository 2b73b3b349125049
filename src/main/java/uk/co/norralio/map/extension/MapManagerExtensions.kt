package uk.co.norralio.map.extension

import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Bounds
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import pl.solnobex.maps.model.MapInsets
import uk.co.norralio.model.map.Coordinates

object MapManagerExtensions {

    /**
     * The map's padding for this view: the system bars' insets on the left, top and right, and
     * exactly [bottom] at the bottom (what covers the map there, e.g. a sheet).
     */
    fun View.getStrictMapInsets(bottom: Double): MapInsets {
        val bars = ViewCompat.getRootWindowInsets(this)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        return MapInsets(
            left = (bars?.left ?: 0).toDouble(),
            top = (bars?.top ?: 0).toDouble(),
            right = (bars?.right ?: 0).toDouble(),
            bottom = bottom,
        )
    }

    /** The providers of what the map shows: the ids of its loaded style's sources. */
    fun MapManager.getProvidersToDisplay(): List<String> =
        (this as? MapBoxMapManager)?.mapboxMap?.style?.sources?.keys?.toList().orEmpty()

    @JvmName("providersToDisplayOf")
    fun getProvidersToDisplay(mapManager: MapManager): List<String> = mapManager.getProvidersToDisplay()

    /** Moves the camera to [bounds]' centre, at the zoom whose width or (Mercator) height fills [mapView] inside [insets]. */
    fun MapManager.moveCameraToBounds(mapView: View, bounds: Bounds, insets: MapInsets = mapView.getStrictMapInsets(0.0)) {
        val width = max(mapView.width - insets.left - insets.right, 1.0) / mapView.resources.displayMetrics.density
        val height = max(mapView.height - insets.top - insets.bottom, 1.0) / mapView.resources.displayMetrics.density
        val mercator = { latitude: Double -> ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) }
        val zoom = min(
            log2(width / TILE_SIZE * 360.0 / max(bounds.longitudeEast - bounds.longitudeWest, 1e-6)),
            log2(height / TILE_SIZE * 2 * PI / max(mercator(bounds.latitudeNorth) - mercator(bounds.latitudeSouth), 1e-6)),
        )
        val centreLatitude = Math.toDegrees(2 * atan(exp((mercator(bounds.latitudeNorth) + mercator(bounds.latitudeSouth)) / 2)) - PI / 2)
        val centre = MapCoordinates(centreLatitude, (bounds.longitudeEast + bounds.longitudeWest) / 2)
        moveCamera(Camera(coordinate = centre, zoom = zoom, insets = insets))
    }

    /** As [moveCameraToBounds], kept clear of a bottom sheet's and the app bar's heights (dimension resources). */
    fun MapManager.moveCameraToBounds(view: View, bounds: Bounds, @DimenRes bottomSheetHeightRes: Int, @DimenRes appBarHeightRes: Int) {
        val resources = view.resources
        val insets = view.getStrictMapInsets(resources.getDimension(bottomSheetHeightRes).toDouble())
        moveCameraToBounds(mapView = view, bounds = bounds, insets = insets.copy(top = insets.top + resources.getDimension(appBarHeightRes)))
    }

    /** Fits the circle of [radius] metres around [centre]. */
    fun MapManager.moveCameraToCenterWithRadius(mapView: View, centre: Coordinates, radius: Double) {
        val latitudeSpan = radius / METRES_PER_DEGREE
        val longitudeSpan = latitudeSpan / max(cos(Math.toRadians(centre.latitude)), 1e-6)
        moveCameraToBounds(
            mapView = mapView,
            bounds = Bounds(centre.latitude + latitudeSpan, centre.longitude + longitudeSpan, centre.latitude - latitudeSpan, centre.longitude - longitudeSpan),
        )
    }

    fun MapManager.moveCameraToCoordinatesWithZoom(location: Coordinates, zoom: Double) =
        moveCamera(Camera(coordinate = MapCoordinates(location.latitude, location.longitude), zoom = zoom))

    /**
     * Shows [bounds] when there are some, else [coordinate] at [zoomLevel], kept clear of a peeking sheet and the map's
     * action buttons at the bottom (dimension resources).
     */
    fun MapManager.moveCameraToBoundsOrCoordinates(
        view: View,
        bounds: Bounds?,
        coordinate: Coordinates,
        zoomLevel: Double,
        @DimenRes sheetPeekResource: Int,
        @DimenRes bottomButtonsPeekResource: Int,
    ) {
        val bottom = view.resources.run { getDimension(sheetPeekResource) + getDimension(bottomButtonsPeekResource) }
        val insets = view.getStrictMapInsets(bottom.toDouble())
        if (bounds != null) moveCameraToBounds(mapView = view, bounds = bounds, insets = insets)
        else moveCamera(Camera(coordinate = MapCoordinates(coordinate.latitude, coordinate.longitude), zoom = zoomLevel, insets = insets))
    }

    /** Zooms the camera to [zoom], keeping its centre. */
    fun MapManager.moveCameraToZoom(zoom: Double) = moveCamera(Camera(zoom = zoom))

    /** As [moveCameraToBounds], kept clear of a card at the bottom of [view] (a dimension resource). */
    fun MapManager.moveCameraToBoundsWithBottomCard(view: View, bounds: Bounds, @DimenRes bottomCardHeightRes: Int) =
        moveCameraToBounds(mapView = view, bounds = bounds, insets = view.getStrictMapInsets(view.resources.getDimension(bottomCardHeightRes).toDouble()))

    private const val TILE_SIZE = 512.0
    private const val METRES_PER_DEGREE = 111_320.0
}
