/*
 * Builds a fixed-column grid from one Column holding a Row per chunk of items, with weighted cells
 * so that every column has the same width.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [items] in rows of [columns] equal cells, [horizontalArrangement] apart across and
 * [verticalArrangement] apart down; the cells of a row share the tallest one's height.
 */
@Composable
fun <T> FlowGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    horizontalArrangement: Dp,
    verticalArrangement: Dp,
    items: List<T>,
    content: @Composable (T) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(verticalArrangement)) {
        // chunked(columns) splits 7 items with 3 columns into rows of 3, 3 and 1; an empty list
        // draws no rows, and columns must be positive or chunked throws.
        items.chunked(columns).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(horizontalArrangement),
            ) {
                // The row's IntrinsicSize.Min height is its tallest cell's, so fillMaxHeight
                // stretches shorter cells to match.
                row.forEach { item -> Box(modifier = Modifier.weight(1f).fillMaxHeight()) { content(item) } }
                // Pads a short last row with weighted spacers: the lone seventh item gets two
                // spacers and keeps a third of the width instead of taking all of it.
                repeat(columns - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
