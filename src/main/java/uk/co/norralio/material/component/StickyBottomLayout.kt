package uk.co.norralio.material.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/** The two slots of a StickyBottomLayout. */
internal enum class StickyBottomLayoutSlot { Bottom, Content }

/**
 * Keeps [bottom] at the bottom edge and [content] at the top, pushing the content up only when the
 * two would overlap.
 */
@Composable
fun StickyBottomLayout(
    modifier: Modifier = Modifier,
    bottom: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val measurePolicy = remember(bottom, content) { StickyBottomMeasurePolicy(bottom, content) }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}
