package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model

/** The aerial 3D map's settings: how much the terrain's height is exaggerated, and how far off its fog starts (0 to 1). */
data class Aerial3DPreferenceViewState(
    val elevationMultiplier: Float,
    val fogDistance: Float,
)
