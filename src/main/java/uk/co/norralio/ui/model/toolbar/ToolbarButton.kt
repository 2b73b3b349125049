/*
 * Models the two kinds of toolbar button, an icon with an accessibility description or a text
 * label, each with its click callback.
 */
package uk.co.norralio.ui.model.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ToolbarButton {
    data class Icon(
        @DrawableRes
        val icon: Int,
        @StringRes
        val description: Int,
        val onClicked: () -> Unit,
    ) : ToolbarButton()

    /**
     * Only onClicked must be passed; the label falls back to a default string resource.
     */
    data class Text(
        // String resource id of the button label
        @StringRes
        val text: Int = 2132019161,
        val onClicked: () -> Unit,
    ) : ToolbarButton()
}
