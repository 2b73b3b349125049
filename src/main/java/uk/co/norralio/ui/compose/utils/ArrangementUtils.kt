package uk.co.norralio.ui.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Places children from the top, [space] dp apart, except the last one, the footer, which sits at
 * the bottom of the available height.
 */
fun spacedByWithFooter(space: Int): Arrangement.Vertical = object : Arrangement.Vertical {
    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var top = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = top
            top += size + spacing.roundToPx()
        }
        if (sizes.isNotEmpty()) {
            outPositions[sizes.lastIndex] = maxOf(totalSize - sizes.last(), outPositions[sizes.lastIndex])
        }
    }
}
