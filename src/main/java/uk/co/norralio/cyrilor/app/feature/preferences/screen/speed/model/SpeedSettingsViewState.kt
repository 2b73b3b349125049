package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model

import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed

/** The speeds being edited (km/h), and whether they differ from the stored ones. */
data class SpeedSettingsViewState(
    val speed: Speed = Speed.defaultSpeed,
    val hasChanges: Boolean = false,
)
