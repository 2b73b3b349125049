/*
 * Immutable activity record; either identifier and the route id may be null.
 */
package uk.co.norralio.model.activity

data class UserActivity(
    val legacyId: Long?,
    val serverId: String?,
    val type: MyActivityType,
    val distance: Double,
    val timestamp: Long,
    val routeId: String?,
)
