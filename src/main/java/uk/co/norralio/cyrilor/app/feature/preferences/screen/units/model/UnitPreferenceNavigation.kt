package uk.co.norralio.cyrilor.app.feature.preferences.screen.units.model

/** Where the units screen goes next. */
sealed class UnitPreferenceNavigation {
    data object GoBack : UnitPreferenceNavigation()

    /** No pending navigation. */
    data object Idle : UnitPreferenceNavigation()
}
