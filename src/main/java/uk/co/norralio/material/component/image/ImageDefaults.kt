package uk.co.norralio.material.component.image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Defaults of the image components. */
object ImageDefaults {
    object Shapes {
        /** The shape of an image shown as a card, such as a gallery cell. */
        val card: Shape = RoundedCornerShape(8.dp)
    }
}
