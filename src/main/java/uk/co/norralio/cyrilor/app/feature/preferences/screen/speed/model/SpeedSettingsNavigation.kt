package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model

/** Where the speed settings go next; [Idle] while nothing is pending. */
sealed interface SpeedSettingsNavigation {
    data object Idle : SpeedSettingsNavigation
    data object GoBack : SpeedSettingsNavigation
    data class DisplayNaismithInfo(val url: String) : SpeedSettingsNavigation
}
