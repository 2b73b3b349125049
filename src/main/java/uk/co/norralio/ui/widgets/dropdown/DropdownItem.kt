package uk.co.norralio.ui.widgets.dropdown

import androidx.annotation.StringRes

/**
 * An entry of a [Dropdown]: its label, and whether it is the highlighted default choice.
 */
interface DropdownItem {
    @get:StringRes
    val nameRes: Int

    fun isHighlighted(): Boolean

    val isDefault: Boolean
        get() = isHighlighted()
}
