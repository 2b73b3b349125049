package uk.co.norralio.cyrilor.app.feature.map.model

import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination

/** Where a map's controls lead away from the map: the map settings; [screenKey] is the destination navigated to. */
sealed interface MapNavigation {
    val screenKey: Any

    data object Settings : MapNavigation {
        override val screenKey: Any get() = SettingsDestination.Settings
    }
}
