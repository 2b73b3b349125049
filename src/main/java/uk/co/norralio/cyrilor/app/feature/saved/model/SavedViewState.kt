package uk.co.norralio.cyrilor.app.feature.saved.model

/** The Saved screen's pages, the one selected, and the search bar's state and query. */
data class SavedViewState(
    val screens: List<ScreenSetup> = ScreenSetup.default,
    val selectedScreen: ScreenSetup = screens.first(),
    val isSearchEnabled: Boolean = false,
    val searchQuery: String = "",
)
