package uk.co.norralio.location.model.mapper

import android.location.Location
import uk.co.norralio.model.map.Coordinates

/**
 * The position of an Android fix as model Coordinates.
 */
fun Location.toCoordinatesModel(): Coordinates = Coordinates(latitude = latitude, longitude = longitude)
