package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model

/** An option of the map options sheet that the screen showing the map carries out itself. */
enum class MapOptionAction {
    ChangeRoute,
    FindRoute,
    StartRecording,
    StopFollowing,
    RouteStyling,
}
