/*
 * Sealed family of Parcelable location search results, so the results can be passed between
 * Android components. Location is a concrete place, and its context holds the formatted address
 * text. Nearby carries a chosen POI category in place of coordinates.
 */
package uk.co.norralio.search.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.model.search.Category
import uk.co.norralio.search.provider.ProviderType

sealed class LocationSearchResult : Parcelable, SearchResult {

    /**
     * Built by SearchResponse.toSearchResult. Every field after location is optional and defaults
     * to null.
     */
    @Parcelize
    data class Location(
        override val name: String,
        override val provider: ProviderType,
        val location: Coordinates,
        val context: String? = null,
        val bounds: Bounds? = null,
        val category: Category? = null,
        val poiId: String? = null
    ) : LocationSearchResult()

    @Parcelize
    data class Nearby(
        override val name: String,
        override val provider: ProviderType,
        val selectedCategory: POICategory
    ) : LocationSearchResult()
}
