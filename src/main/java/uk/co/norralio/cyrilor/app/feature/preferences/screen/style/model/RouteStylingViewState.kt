package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

/** The styling screen: the selected tab and each tab's choices (null until the stored styles are read). */
data class RouteStylingViewState(
    val selectedTab: StylingTab = StylingTab.ROUTE,
    val routeTabViewState: RouteStylingTab? = null,
    val activityTabViewState: RouteStylingTab? = null,
) {
    fun tab(tab: StylingTab): RouteStylingTab? = when (tab) {
        StylingTab.ROUTE -> routeTabViewState
        StylingTab.ACTIVITY -> activityTabViewState
    }
}
