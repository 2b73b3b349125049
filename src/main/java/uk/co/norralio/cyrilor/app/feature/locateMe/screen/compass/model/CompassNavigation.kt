package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model

/** Where the locate-me screen leads: the app's system settings, away (closed), or a share of the location's text. */
sealed interface CompassNavigation {
    data object SystemSettings : CompassNavigation

    data object Close : CompassNavigation

    data class Share(val text: String) : CompassNavigation
}
