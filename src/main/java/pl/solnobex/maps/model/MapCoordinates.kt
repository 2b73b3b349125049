package pl.solnobex.maps.model

import android.os.Parcelable
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A position on the map in degrees.
 */
@Parcelize
data class MapCoordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable

fun MapCoordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * GeoJSON points hold longitude first.
 */
fun Point.toMapCoordinates(): MapCoordinates = MapCoordinates(latitude(), longitude())
