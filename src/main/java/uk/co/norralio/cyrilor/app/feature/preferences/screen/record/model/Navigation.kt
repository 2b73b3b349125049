package uk.co.norralio.cyrilor.app.feature.preferences.screen.record.model

/** Where the auto-record preference goes next: back, or to the user's activities. */
sealed interface Navigation {
    data object Back : Navigation
    data object Activities : Navigation
}
