package uk.co.norralio.cyrilor.app.feature.map.model

/** Where a map's controls lead away from the map: the map settings. */
sealed interface MapNavigation {
    data object Settings : MapNavigation
}
