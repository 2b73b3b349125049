package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model

/** Where the aerial 3D preference goes next. */
sealed interface Aerial3DPreferenceNavigation {
    data object Back : Aerial3DPreferenceNavigation
}
