/*
 * Tests whether the given object's value equals the stored item, reading the object as a ColorItem
 * when type is TYPE_COLOR and as a LineThickness for any other type, so a mismatched argument
 * throws ClassCastException.
 */
package app.settings

import uk.co.norralio.material.compose.settings.styling.model.ColorItem
import uk.co.norralio.material.compose.settings.styling.model.LineThickness

class ItemPredicate(
    private val type: Int,
    private val item: Any?,
) : ((Any?) -> Boolean) {
    override fun invoke(it: Any?): Boolean {
        return when (type) {
            TYPE_COLOR -> (it as ColorItem).value == item
            // Any other type matches line thicknesses
            else -> (it as LineThickness).value.equals(item)
        }
    }

    companion object {
        const val TYPE_COLOR = 0
    }
}
