package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model

/** The screen the map options sheet is opened from; it decides which options are offered. */
enum class MapOptionContext {
    Default,
    Details,
    Following,
    FollowAndRecording,
    Maps,
    Recording,
    CreateRoute,
}
