package uk.co.norralio.review.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty

/**
 * Distances in metres.
 */
data class RouteCharacteristics(
    val distance: Double?,
    val equivalentDistance: Double?,
    val ascent: Double?,
    val descent: Double?,
    val activityType: ActivityType?,
    val difficulty: Difficulty?,
    val looped: Boolean?,
)
