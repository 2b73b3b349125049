package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

/** Where the styling screen goes next. */
sealed interface RouteStylingNavigation {
    data object GoBack : RouteStylingNavigation

    /** No pending navigation. */
    data object Idle : RouteStylingNavigation
}
