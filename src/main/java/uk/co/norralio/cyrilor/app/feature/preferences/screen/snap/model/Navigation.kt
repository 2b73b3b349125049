package uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.model

/** Where the snap-to-path setting leads: back, or the help page of the learn-more link. */
sealed interface Navigation {
    data object GoBack : Navigation

    data class OpenUrl(val url: String) : Navigation
}
