/*
 * Reacts to each drag step in a lazy grid: it adds the step to the running drag delta, finds the
 * dragged item's centre, and hit-tests the visible items under it. A hit reports a move through
 * onMove; a miss measures how far the item overhangs the viewport in the drag direction. All state
 * lives in the shared GridDragDropState.
 */
package uk.co.norralio.material.component.grid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

/**
 * Handles the drag event within the grid layout.
 */
class GridDragDropDragHandler(
  val state: GridDragDropState
) : Function2<PointerInputChange, Offset, Unit> {

  override fun invoke(p1: PointerInputChange, p2: Offset) {
    // Consumes the change so other pointer handlers do not also act on it.
    p1.consume()
    val dragOffset = p2
    state.dragDelta.apply { value = value + dragOffset }

    state.draggingItemInfo()?.let { item ->
      val startPosition = item.offset.toOffset() + state.draggingItemOffset()
      val endPosition = startPosition + item.size.toSize()
      // Centre of the dragged item, used to find the item beneath it.
      val centerPosition = startPosition + (endPosition - startPosition) / 2f

      val pos = state.gridState.layoutInfo.visibleItemsInfo.find { gridItem ->
        val centerX = centerPosition.x.toInt()
        val centerY = centerPosition.y.toInt()
        // Bounds are inclusive, and the dragged item is excluded so it never matches its own slot.
        gridItem.offset.x <= centerX &&
          centerX <= GridDragDropState.offsetEnd(gridItem).x &&
          gridItem.offset.y <= centerY &&
          centerY <= GridDragDropState.offsetEnd(gridItem).y &&
          item.index != gridItem.index
      }

      when {
        pos != null -> {
          if (item.index == state.gridState.firstVisibleItemIndex ||
            pos.index == state.gridState.firstVisibleItemIndex
          )
            state.scope.launch {
              state.gridState.scrollToItem(
                state.gridState.firstVisibleItemIndex,
                state.gridState.firstVisibleItemScrollOffset
              )
            }

          state.onMove.invoke(item.index, pos.index, endPosition)
          // onMove is always called, but the dragging index follows the target only when its row
          // lies in 0..maxMovableRow.
          if (pos.row in 0..state.maxMovableRow.value)
            state.draggingItemIndex.value = pos.index
        }

        else -> {
          // Dragging down with endPosition.y 1050 and viewportEndOffset 1000 gives 50; inside the
          // viewport it clamps to 0. Dragging up gives zero or a negative value.
          val start = if (state.dragDelta.value.y > 0f) {
            val end = endPosition.y - state.gridState.layoutInfo.viewportEndOffset
            if (end < 0f) 0f else end
          } else if (state.dragDelta.value.y < 0f) {
            val start = startPosition.y - state.gridState.layoutInfo.viewportStartOffset
            if (start > 0f) 0f else start
          } else 0f

          // Only a nonzero overhang is passed on.
          if (start != 0f) {
            state.scrollRequests.s(start)
          }
        }
      }
    }
  }
}
