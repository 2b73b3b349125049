package uk.co.norralio.cyrilor.app.feature.settings.model

import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState

/**
 * What the settings screen shows: its sections, the map switches' states, the signed-in user's
 * profile widget (none for a guest), the try-premium section (none for a subscriber), and whether
 * it is busy (logging out, reading the profile again).
 */
data class ViewState(
    val categories: List<Category>,
    val showWaypoints: Boolean = false,
    val showCompass: Boolean = false,
    val showPrecisePointInfo: Boolean = false,
    val profileWidgetState: ProfileWidgetViewState? = null,
    val tryPremiumSectionState: TryPremiumSectionState? = null,
    val isLoading: Boolean = false,
)
