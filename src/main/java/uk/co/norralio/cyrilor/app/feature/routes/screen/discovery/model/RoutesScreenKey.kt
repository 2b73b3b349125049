package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.SearchFilter

/**
 * The fragment-era routes discovery screen's key: the [search] it opens with and a GPX file's text to import. Written
 * from its callers (HomeFragment's discovery request, RoutesFragment); the search goes into the parcel as its JSON.
 */
@Parcelize
@TypeParceler<RoutesScreenKey.Search?, SearchParceler>
data class RoutesScreenKey(val search: Search? = null, val importGpxXml: String? = null) : Parcelable {

    /** A discovery request with [filter]: the map opens on the filter's area, else on the point it searches near. */
    constructor(filter: SearchFilter?) : this(filter?.let { Search(it, it.bounds, it.nearPoint) })

    /** The route [filter], and where the map opens: [bounds], else [center] (fitting [radius] metres around it when set). */
    @Serializable
    data class Search(
        val filter: SearchFilter? = null,
        val bounds: Bounds? = null,
        val center: Coordinates? = null,
        val radius: Double? = null,
    )
}

internal object SearchParceler : Parceler<RoutesScreenKey.Search?> {
    override fun create(parcel: Parcel): RoutesScreenKey.Search? =
        parcel.readString()?.let { Json.decodeFromString(RoutesScreenKey.Search.serializer(), it) }

    override fun RoutesScreenKey.Search?.write(parcel: Parcel, flags: Int) =
        parcel.writeString(this?.let { Json.encodeToString(RoutesScreenKey.Search.serializer(), it) })
}
