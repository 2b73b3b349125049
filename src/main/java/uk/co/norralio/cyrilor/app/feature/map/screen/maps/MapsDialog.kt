/*
 * Alert dialogs of the maps screen, as a sealed class that fixes the shared look: vertical layout,
 * a single primary OK button, back dismisses, and no icon, format arguments, close or negative
 * button. Each case supplies only a title and a message.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.cyrilor.R

/** The maps screen's dialogs: the tip shown when the downloaded areas' outlines are first turned on. */
sealed class MapsDialog(override val title: Int, override val message: Int?) : AlertDialog {
    override val icon: Int? get() = null
    override val formatArgs: Array<out Any?>? get() = null
    override val type: AlertDialog.AlertType get() = AlertDialog.AlertType.VERTICAL
    override val showClose: Boolean get() = false
    override val dismissOnBackPressed: Boolean get() = true
    /**
     * A new Button is built on every read.
     */
    override val positiveButton: AlertDialog.Button get() = AlertDialog.Button(R.string.ok, AlertDialog.ButtonType.PRIMARY)
    override val negativeButton: AlertDialog.Button? get() = null

    /**
     * The only case is the tip, which takes both of its resources.
     */
    data object OfflineBoundsTip : MapsDialog(R.string.maps_offline_bounds_tip_title, R.string.maps_offline_bounds_tip_message)
}
