package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.ActivityLengthFilterParams
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.model.route.RouteType
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption

/**
 * What the route filter sheet shows: the criteria the filter holds, the length mode, the length
 * slider's upper ends for the chosen activity (in the user's unit and minutes) and how many criteria are set.
 */
data class FindRoutesFilterViewState(
    val filter: SearchFilter = SearchFilter(),
    val mode: FilterMode = FilterMode.Distance,
    val lengthParams: ActivityLengthFilterParams.LengthFilterParams =
        ActivityLengthFilterParams.NotSetFilterParams.metric,
) {
    val selectedActivity: ActivityType? get() = filter.activityType
    val selectedTypes: List<RouteType> get() = filter.routeTypes
    val selectedCategory: RouteCategory? get() = filter.routeCategory
    val selectedDifficulties: Set<Difficulty> get() = filter.difficulties
    val selectedSortOption: SortOption get() = filter.sortOption
    val selectedRating: RatingOption?
        get() = RATING_OPTIONS.firstOrNull { it.rating == filter.minRating }

    /** Each criterion set counts once: activity, category, length, difficulty, rating, route type, provider. */
    val activeFilterCount: Int
        get() = listOf(
            filter.activityType != null,
            filter.routeCategory != null,
            when (mode) {
                FilterMode.Distance -> filter.minDistance != null || filter.maxDistance != null
                FilterMode.Duration -> filter.minDuration != null || filter.maxDuration != null
            },
            filter.difficulties.isNotEmpty(),
            filter.minRating != null,
            filter.routeTypes.isNotEmpty(),
            filter.organiser.isNotEmpty(),
        ).count { it }

    companion object {
        val RATING_OPTIONS: List<RatingOption> = listOf(
            RatingOption.AboveThreeAndHalf.ABOVE_THREE_AND_HALF,
            RatingOption.AboveFour.ABOVE_FOUR,
            RatingOption.AboveFourAndHalf.ABOVE_FOUR_AND_HALF,
        )
    }
}
