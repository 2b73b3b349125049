/*
 * Holds who created a route, its provider, source application and ownership flag.
 */
package uk.co.norralio.route.repository.database.model

data class OriginEntity(
    val createdBy: String?,
    val provider: ProviderEntity?,
    val sourceApplication: SourceApplicationEntity?,
    val owned: Boolean?,
)
