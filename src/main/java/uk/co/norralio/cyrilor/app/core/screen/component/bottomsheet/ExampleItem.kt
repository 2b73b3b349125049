/*
 * Maps a named entry onto RadioItem. leadingIcon becomes icon, trailingIcon becomes the selected
 * icon, nameTint becomes the text colour and iconTint becomes the background colour.
 */
package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal data class ExampleItem(
    override val name: String,
    val nameTint: Color,
    val iconTint: Color,
    val leadingIcon: Painter?,
    val trailingIcon: Painter?
) : RadioItem {
    override val icon: Painter?
        get() = leadingIcon
    override val backgroundColor: Color
        get() = iconTint
    override val textColor: Color
        get() = nameTint
    override val selectedIcon: Painter?
        get() = trailingIcon

}
