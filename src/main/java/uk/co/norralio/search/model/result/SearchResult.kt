package uk.co.norralio.search.model.result

import uk.co.norralio.search.provider.ProviderType

/**
 * One result of a search.
 */
interface SearchResult {
    val name: String
    val provider: ProviderType
}
