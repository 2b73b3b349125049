package uk.co.norralio.cyrilor.app.feature.map.model.control

/** What the user does on the map controls that the controls' view model handles. */
sealed class MapControlViewEvent {
    /** Opens the collapsed map controls, or collapses the open ones. */
    object ToggleExpand : MapControlViewEvent()
}
