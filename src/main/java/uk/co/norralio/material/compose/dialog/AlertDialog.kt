package uk.co.norralio.material.compose.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A dialog described by its resources: a title, an optional message and icon, the layout of its
 * buttons and the buttons themselves. OsAlertDialog shows it.
 */
interface AlertDialog {
    @get:StringRes
    val title: Int

    @get:StringRes
    val message: Int?

    @get:DrawableRes
    val icon: Int?

    val formatArgs: Array<out Any?>?
    val type: AlertType
    val showClose: Boolean
    val dismissOnBackPressed: Boolean
    val positiveButton: Button
    val negativeButton: Button?

    data class Button(@StringRes val title: Int, val buttonType: ButtonType)

    enum class ButtonType { PRIMARY, SECONDARY, DESTRUCTIVE }

    /** How the buttons are laid out: side by side, or stacked with the positive one first or last. */
    enum class AlertType { HORIZONTAL, VERTICAL, VERTICAL_REVERSE }
}
