package uk.co.norralio.material.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * Where the bottom sheet of an [OsMaterialScaffold] rests ([BottomSheetValue]): out of sight, at its peek height, or
 * fully open. With [skipHalfExpanded] the sheet has no peek: showing or collapsing it opens it fully. [key] names the
 * screen the sheet belongs to (its saved state is kept under it).
 */
@Stable
class OsMaterialBottomSheetState(
    initialValue: BottomSheetValue,
    skipHalfExpanded: Boolean = false,
    val key: String? = null,
) {
    private val valueState = mutableStateOf(initialValue)

    /** The value the sheet rests at, as a State that a snapshot flow or an effect can read. */
    val currentValueState: State<BottomSheetValue> get() = valueState

    val currentValue: BottomSheetValue get() = valueState.value

    var skipHalfExpanded by mutableStateOf(skipHalfExpanded)

    /** Whether any of the sheet shows (collapsed or expanded). */
    val isVisible: Boolean get() = currentValue != BottomSheetValue.Hidden

    /** Whether none of the sheet shows. */
    val hidden: Boolean get() = currentValue == BottomSheetValue.Hidden

    /** The sheet's value as the swipe sees it: where it rests, the values it may rest at, and a move to one of them. */
    val swipeableState = SwipeableState()

    inner class SwipeableState {
        val currentValue: BottomSheetValue get() = this@OsMaterialBottomSheetState.currentValue

        val expanded: Boolean get() = currentValue == BottomSheetValue.Expanded

        /** The values the sheet may rest at (no peek with [skipHalfExpanded]), each with its place from hidden up. */
        val anchors: Map<BottomSheetValue, Int>
            get() = BottomSheetValue.entries.filter { !skipHalfExpanded || it != BottomSheetValue.Collapsed }
                .withIndex().associate { (index, value) -> value to index }

        suspend fun animateTo(value: BottomSheetValue) {
            valueState.value = value
        }
    }

    /** Whether the sheet is fully open; set, it opens a shown sheet fully or brings it back to its peek (a hidden sheet stays hidden). */
    var isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded
        set(value) {
            if (isVisible) valueState.value = if (value) BottomSheetValue.Expanded else collapsedValue()
        }

    /** Brings a hidden sheet up to its peek (fully open with [skipHalfExpanded]); a shown sheet stays where it is. */
    suspend fun show() {
        if (!isVisible) valueState.value = collapsedValue()
    }

    suspend fun hide() {
        valueState.value = BottomSheetValue.Hidden
    }

    suspend fun expand() {
        valueState.value = BottomSheetValue.Expanded
    }

    /** Brings the sheet to its peek height (fully open when it has none: [skipHalfExpanded]). */
    suspend fun collapse() {
        valueState.value = collapsedValue()
    }

    /** Closes the sheet down to its peek height, as [collapse] does. */
    suspend fun close() = collapse()

    private fun collapsedValue() =
        if (skipHalfExpanded) BottomSheetValue.Expanded else BottomSheetValue.Collapsed

    companion object {
        /** Keeps the sheet's value and its half-expanded rule across a saved state. */
        fun saver(skipHalfExpanded: Boolean, key: String?): Saver<OsMaterialBottomSheetState, BottomSheetValue> =
            Saver(save = { it.currentValue }, restore = { OsMaterialBottomSheetState(it, skipHalfExpanded, key) })
    }
}

/** A bottom sheet state that outlives recomposition and a saved state. */
@Composable
fun rememberOsMaterialBottomSheetState(
    initialValue: BottomSheetValue = BottomSheetValue.Collapsed,
    skipHalfExpanded: Boolean = false,
    key: String? = null,
): OsMaterialBottomSheetState =
    rememberSaveable(skipHalfExpanded, key, saver = OsMaterialBottomSheetState.saver(skipHalfExpanded, key)) {
        OsMaterialBottomSheetState(initialValue, skipHalfExpanded, key)
    }

/** Whether any of the sheet shows; the caller recomposes when that changes. */
@Composable
fun isBottomSheetVisible(state: OsMaterialBottomSheetState): Boolean {
    val visible by remember(state) { derivedStateOf { state.isVisible } }
    return visible
}

/** Whether the sheet is fully open; the caller recomposes when that changes. */
@Composable
fun rememberIsSheetExpanded(state: OsMaterialBottomSheetState): Boolean {
    val expanded by remember(state) { derivedStateOf { state.isExpanded } }
    return expanded
}
