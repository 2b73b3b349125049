/*
 * Holds the size, shape and colour of the app's bottom sheets. The sheet shape takes its radius
 * from Sizes, and the colour is read from the theme.
 */
package uk.co.norralio.material.compose.sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** The look of the app's bottom sheets: rounded top corners over the theme's page colour. */
object BottomSheetDefaults {
    object Sizes {
        val cornerRadius: Dp = 20.dp
    }

    object Shapes {
        /**
         * Only the top two corners are rounded; the bottom stays square.
         */
        val sheet: Shape = RoundedCornerShape(topStart = Sizes.cornerRadius, topEnd = Sizes.cornerRadius)
    }

    object Colors {
        val containerColor: Color
            /**
             * A composable getter, so each read takes the theme of the calling composition.
             */
            @Composable get() = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())
    }
}
