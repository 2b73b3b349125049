package uk.co.norralio.material.component.grid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Handles various drag-and-drop events within the GridDragDrop system.
 */
class GridDragDropLambda(
  val state: GridDragDropState,
  val kind: Int,
) : Function1<Any, Any> {

  /**
   * kind 0 and 1 expect a GraphicsLayerScope and any other value expects an Offset; a mismatched
   * argument throws ClassCastException.
   */
  override fun invoke(p1: Any): Any =
    when (kind) {
      // Moves the dragged item by its current drag offset.
      0 -> {
        (p1 as GraphicsLayerScope).apply {
          val pressOffset = state.draggingItemOffset()
          translationX = pressOffset.x
          translationY = pressOffset.y
        }
        Unit
      }
      // Translates the layer by the animated item offset.
      1 -> {
        (p1 as GraphicsLayerScope).apply {
          val originOffset = state.animatedItemOffset.e() as Offset
          translationX = originOffset.x
          translationY = originOffset.y
        }
        Unit
      }
      // Starts a drag on the item under the touch position.
      else -> {
        val offset = p1 as Offset
        // onDragStart fires even when no item lies under the touch, and in that case no dragging
        // state is set.
        state.onDragStart.invoke()
        // Hit test uses inclusive bounds on both axes, with the touch truncated to whole pixels.
        state.gridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
          val itemLeft = item.offset.x
          val itemRight = GridDragDropState.offsetEnd(item).x
          val touchX = offset.x.toInt()
          val touchY = offset.y.toInt()
          itemLeft <= touchX && touchX <= itemRight &&
            item.offset.y <= touchY &&
            touchY <= GridDragDropState.offsetEnd(item).y
        }?.also {
          state.draggingItemIndex.value = it.index
          val x = it.offset.x.toFloat()
          val y = it.offset.y.toFloat()
          // Stores the item's top-left corner, not the touch point.
          state.dragStartOffset.value = Offset(x, y)
        }
        Unit
      }
    }
}
