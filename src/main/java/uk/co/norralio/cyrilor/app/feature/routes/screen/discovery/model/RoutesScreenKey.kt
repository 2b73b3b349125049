package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.json.Json
import uk.co.norralio.model.route.SearchFilter

/**
 * The fragment-era routes discovery screen's key (HomeFragment's discovery request): the [search] it opens with and a
 * GPX file's text to import. Written from its callers; the filter goes into the parcel as its JSON.
 */
@Parcelize
@TypeParceler<SearchFilter?, SearchFilterParceler>
data class RoutesScreenKey(val search: SearchFilter? = null, val importGpxXml: String? = null) : Parcelable

internal object SearchFilterParceler : Parceler<SearchFilter?> {
    override fun create(parcel: Parcel): SearchFilter? = parcel.readString()?.let { Json.decodeFromString(SearchFilter.serializer(), it) }

    override fun SearchFilter?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.let { Json.encodeToString(SearchFilter.serializer(), it) })
}
