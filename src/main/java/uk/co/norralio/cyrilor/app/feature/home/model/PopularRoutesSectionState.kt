package uk.co.norralio.cyrilor.app.feature.home.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/**
 * The popular routes around the user under the collection's [title]: [info] asks for the location
 * while it is not granted, [tabs] hold the routes, all of them first, then those of each activity.
 */
data class PopularRoutesSectionState(
    val title: String,
    val info: InfoSubsection?,
    val tabs: PopularRoutesTabsSubSection,
) : HomeSection {
    override val priority: Int
        get() = 7
    override val id: String
        get() = "POPULAR_ROUTES"
}

/** A line of text with the [action] its button runs. */
data class InfoSubsection(@StringRes val text: Int, val action: RouteSectionAction?)

data class PopularRoutesTabsSubSection(val tabs: List<PopularRoutesTabContent>)

/** One tab: its [routes] and the search that "see all" opens. */
data class PopularRoutesTabContent(
    val id: String,
    @StringRes val title: Int,
    val routes: List<RouteListItemDetails>,
    val seeAll: RouteSectionAction.Search,
)
