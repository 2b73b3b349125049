/*
 * Models the sub-entries nested under a selector item, either an overlay with a title resource or
 * a pin category, each with its own active flag.
 */
package uk.co.norralio.cyrilor.app.feature.map.model.selector

import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.pins.model.PinCategory

sealed class MapConfigSubItem {
    abstract val isActive: Boolean

    data class MapOverlaySubItem(
        val title: Int,
        override val isActive: Boolean,
        val overlay: Overlay
    ) : MapConfigSubItem()

    data class PinSubItem(
        val pin: PinCategory,
        override val isActive: Boolean
    ) : MapConfigSubItem() {
        // Hashed and printed with isActive first, regardless of constructor order
        override fun hashCode(): Int = isActive.hashCode() * 31 + pin.hashCode()

        /**
         * Equality stays the generated comparison of pin and isActive. An inactive entry hashes to
         * 1237 * 31 + pin.hashCode(), that is, 38347 plus the pin's hash.
         */
        override fun toString(): String = "PinSubItem(isActive=$isActive, pin=$pin)"
    }
}
