package uk.co.norralio.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A message shown in a pop-up list, with an optional icon from its [type] and an optional action
 * label.
 */
data class PopUp(
    val type: Type,
    val message: String,
    @StringRes val action: Int? = null,
) {
    data class Type(val icon: Icon?)

    data class Icon(
        @DrawableRes val drawable: Int,
        @ColorRes val color: Int,
    )
}
