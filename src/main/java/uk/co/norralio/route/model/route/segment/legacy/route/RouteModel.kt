package uk.co.norralio.route.model.route.segment.legacy.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A GraphHopper route of the legacy format (a GPX rte).
 */
@Parcelize
data class RouteModel @JvmOverloads constructor(
    var name: String? = null,
    var description: String? = null,
    var routePoints: MutableList<RoutePointModel> = mutableListOf(),
) : Parcelable
