package uk.co.norralio.material.compose.measured

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * A lazy row whose items all get the height of the tallest one: each item is first measured with
 * an unspecified height, then the row is laid out with [itemContent] given that largest height.
 */
@Composable
fun <T> MeasuredHeightLazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    items: List<T>,
    itemContent: @Composable (item: T, index: Int, height: Dp) -> Unit,
) {
    SubcomposeLayout(modifier) { constraints ->
        val measureConstraints = Constraints(maxWidth = constraints.maxWidth)
        val tallest = items.indices.maxOfOrNull { index ->
            // Measured only, never placed: kept out of the semantics, so each item is there once.
            subcompose("measure$index") {
                Box(Modifier.clearAndSetSemantics { }) { itemContent(items[index], index, Dp.Unspecified) }
            }
                .maxOfOrNull { it.measure(measureConstraints).height } ?: 0
        } ?: 0
        val height = tallest.toDp()
        val row = subcompose("row") {
            LazyRow(
                state = state,
                contentPadding = contentPadding,
                verticalAlignment = verticalAlignment,
                horizontalArrangement = horizontalArrangement,
            ) {
                itemsIndexed(items) { index, item -> itemContent(item, index, height) }
            }
        }.map { it.measure(constraints) }
        val width = row.maxOfOrNull { it.width } ?: 0
        layout(width, row.maxOfOrNull { it.height } ?: 0) {
            row.forEach { it.place(0, 0) }
        }
    }
}
