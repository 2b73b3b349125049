package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model

/** The dialog the speed settings show: leaving with edits that are not saved. */
enum class SpeedSettingsDialog {
    UnsavedPreferences,
}
