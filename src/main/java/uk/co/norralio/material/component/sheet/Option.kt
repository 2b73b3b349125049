package uk.co.norralio.material.component.sheet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** A row of an options bottom sheet: its name, and optionally an icon, with their colours. */
interface Option {
    @get:StringRes
    val nameRes: Int

    @get:DrawableRes
    val iconRes: Int?
        get() = null

    @get:ColorRes
    val colorResImageTint: Int
        get() = R.color.secondaryColor

    @get:ColorRes
    val colorResTextLabel: Int
        get() = R.color.textPrimaryColor
}

/** An option shown with an arrow, and with its current value or a loading indicator beside it. */
abstract class ActionOption(@StringRes override val nameRes: Int) : Option {
    @get:StringRes
    open val valueRes: Int? = null
    open val isLoading: Boolean = false
}

/** An option shown with a switch. */
interface SwitchOption : Option {
    val isChecked: Boolean
}
