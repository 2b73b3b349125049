package uk.co.norralio.cyrilor.app.feature.home.model

/**
 * Where the home screen asks to go; the screen's host turns each into a destination.
 */
sealed interface HomeNavigation {
    /** The settings, from the welcome bar. */
    data object Settings : HomeNavigation
}
