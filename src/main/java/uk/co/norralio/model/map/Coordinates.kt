package uk.co.norralio.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A point on the map in WGS84 degrees.
 */
@Serializable
@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
