package uk.co.norralio.model.route

import kotlinx.serialization.Serializable

/**
 * The order found routes are listed in. [key] is the option's name in links, [analyticsName] the
 * one reported to analytics.
 */
@Serializable
sealed class SortOption(
    val key: String,
    val analyticsName: String,
) {

    @Serializable
    data object PopularDesc : SortOption("popularDesc", "Most popular")

    @Serializable
    data object NearestMe : SortOption("nearestMe", "Nearest to me")

    @Serializable
    data object DistanceAsc : SortOption("distanceAsc", "Shortest distance")

    @Serializable
    data object DistanceDesc : SortOption("distanceDesc", "Longest distance")

    @Serializable
    data object AscentAsc : SortOption("ascentAsc", "Least ascent")

    @Serializable
    data object AscentDesc : SortOption("ascentDesc", "Most ascent")

    companion object {
        /**
         * Exact, case-sensitive match; any other key, or none, gives null.
         */
        fun fromKey(key: String?): SortOption? =
            listOf(PopularDesc, NearestMe, DistanceAsc, DistanceDesc, AscentAsc, AscentDesc)
                .find { it.key == key }
    }
}
