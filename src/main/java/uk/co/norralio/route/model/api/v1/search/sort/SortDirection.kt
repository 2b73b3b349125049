/*
 * The direction in which each SortBy key in PageParameters.sortOrders orders results.
 */
package uk.co.norralio.route.model.api.v1.search.sort

enum class SortDirection {
    ASCENDING,
    DESCENDING,
}
