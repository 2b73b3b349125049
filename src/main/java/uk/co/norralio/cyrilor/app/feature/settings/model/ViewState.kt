package uk.co.norralio.cyrilor.app.feature.settings.model

/** What the settings screen shows: its sections and the map switches' states. */
data class ViewState(
    val categories: List<Category>,
    val showWaypoints: Boolean = false,
    val showCompass: Boolean = false,
    val showPrecisePointInfo: Boolean = false,
)
