package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports every pointer change of every pointer event, once in each pass: onMotionEventPass in the
 * initial pass (before the children see it), onMotionEvent in the main pass and
 * onMotionEventFinalPass in the final pass. Consumes nothing. Runs until the scope is cancelled.
 */
suspend fun PointerInputScope.detectPointerMotionEvents(
    onMotionEventPass: (PointerInputChange) -> Unit = PointerMotionEventsLambda1,
    onMotionEvent: (PointerInputChange) -> Unit = PointerMotionEventsLambda2,
    onMotionEventFinalPass: (PointerInputChange) -> Unit = PointerMotionEventsLambda3
) {
    detectPointerMotionEventList(
        onMotionEventPass = onMotionEventPass,
        onMotionEventList = { changes -> changes.forEach(onMotionEvent) },
        onMotionEventFinalPass = onMotionEventFinalPass
    )
}

/**
 * As detectPointerMotionEvents, but the main pass hands over all changes of one event together.
 */
suspend fun PointerInputScope.detectPointerMotionEventList(
    onMotionEventPass: (PointerInputChange) -> Unit = PointerMotionEventListLambda1,
    onMotionEventList: (List<PointerInputChange>) -> Unit = PointerMotionEventListLambda2,
    onMotionEventFinalPass: (PointerInputChange) -> Unit = PointerMotionEventListLambda3
) {
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent(PointerEventPass.Initial).changes.forEach(onMotionEventPass)
            onMotionEventList(awaitPointerEvent(PointerEventPass.Main).changes)
            awaitPointerEvent(PointerEventPass.Final).changes.forEach(onMotionEventFinalPass)
        }
    }
}
