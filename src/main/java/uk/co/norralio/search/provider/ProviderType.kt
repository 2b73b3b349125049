package uk.co.norralio.search.provider

/**
 * Where a search result comes from. Results are listed by provider, the last one here first.
 */
enum class ProviderType {
    RECENTS,
    ROUTE_SEARCH,
    LOCATION_SEARCH,
    NEARBY_SEARCH
}
