package uk.co.norralio.search.model.search

import uk.co.norralio.model.map.Coordinates

/**
 * What the user searches for; [location] (where the map is) ranks nearer results first.
 */
sealed interface SearchQuery {
    val phrase: String
    val location: Coordinates?
}

data class LocationSearchQuery(
    override val phrase: String,
    override val location: Coordinates? = null
) : SearchQuery

data class RouteSearchQuery(
    override val phrase: String,
    override val location: Coordinates? = null
) : SearchQuery
