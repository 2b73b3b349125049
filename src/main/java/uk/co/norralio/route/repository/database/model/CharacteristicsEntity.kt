/*
 * Holds the route characteristics columns, keeping enums and the activity list as text; any field
 * may be null.
 */
package uk.co.norralio.route.repository.database.model

data class CharacteristicsEntity(
    val distance: Double?,
    val elevationAscent: Double?,
    val elevationDescent: Double?,
    val activity: String?,
    val suitableActivities: String?,
    val difficulty: String?,
    val fitnessRating: String?,
    val surfaceTypes: String?,
    val paths: String?,
    val looped: Boolean?,
)
