package uk.co.norralio.search.provider.location

import java.util.Locale
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.provider.Provider
import uk.co.norralio.search.provider.ProviderType

/**
 * Offers "nearby" searches for the kinds of point of interest whose name starts with the phrase,
 * e.g. "caf" offers nearby cafes.
 */
class NearbySearchProvider : Provider {
    override suspend fun search(query: LocationSearchQuery): List<LocationSearchResult> {
        val phrase = query.phrase.trim().lowercase(Locale.ENGLISH)
        if (phrase.isEmpty()) return emptyList()
        return POICategory.values()
            .filter { it.name.lowercase(Locale.ENGLISH).startsWith(phrase) }
            .map { LocationSearchResult.Nearby(it.name.lowercase(Locale.ENGLISH), ProviderType.NEARBY_SEARCH, it) }
    }
}
