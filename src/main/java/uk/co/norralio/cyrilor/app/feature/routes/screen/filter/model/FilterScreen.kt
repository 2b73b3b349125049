package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model

/** The page the route filter sheet shows: the filter itself, or one of its pickers. */
enum class FilterScreen {
    Filter,
    Providers,
    SortOptions,
}
