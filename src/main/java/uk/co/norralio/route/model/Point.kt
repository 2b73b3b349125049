package uk.co.norralio.route.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * A plain position of a route, without time or elevation.
 */
@Parcelize
data class Point(val coordinates: Coordinates) : Parcelable
