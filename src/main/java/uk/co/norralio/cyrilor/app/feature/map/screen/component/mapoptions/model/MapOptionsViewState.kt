/*
 * Immutable UI state for the map options sheet: the options to show, their toggle values and
 * premium status, with the sheet hidden unless isVisible is set.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model

import uk.co.norralio.cyrilor.app.feature.map.model.Option

internal data class MapOptionsViewState(
    val options: List<Option>,
    val showCompass: Boolean,
    val showPrecisePointInfo: Boolean,
    val showPreciseInfoCheckboxEnabled: Boolean,
    val showWaypoints: Boolean,
    val isUserPremium: Boolean,
    /** Whether the options sheet shows. */
    val isVisible: Boolean = false,
)
