package uk.co.norralio.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A latitude/longitude box given by its four edges in WGS84 degrees.
 */
@Serializable
@Parcelize
data class Bounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double,
) : Parcelable
