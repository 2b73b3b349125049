/*
 * Holds the route provider columns, each of which may be null.
 */
package uk.co.norralio.route.repository.database.model

data class ProviderEntity(
    val id: String?,
    val name: String?,
    val legacyPremiumProvider: Boolean?,
    val cyriLorLegacyId: String?,
    val logoUrl: String?,
)
