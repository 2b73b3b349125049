package uk.co.norralio.material.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/**
 * Shows one tooltip at a time: a sequence ([tooltips], stepped through with [showNext]) or any
 * single tooltip through [show]. A paused tooltip stays current but hidden until [resume].
 */
class OsTooltipHostState(
    val tooltips: List<OsTooltipState>?,
    private val onDismissRequest: () -> Unit,
) {
    val currentIndexState = mutableIntStateOf(0)
    val currentIndex: Int get() = currentIndexState.intValue

    var currentTooltip: OsTooltipState? by mutableStateOf(null)
        private set

    var isPaused: Boolean by mutableStateOf(false)
        private set

    /** The tooltip drawn now: the current one unless paused. */
    val visibleTooltip: OsTooltipState? get() = currentTooltip.takeUnless { isPaused }

    /** The current tooltip's step in the sequence. */
    fun currentTooltipIndex(): Int = currentIndex

    suspend fun show(tooltip: OsTooltipState) {
        tooltips?.indexOf(tooltip)?.takeIf { it >= 0 }?.let { currentIndexState.intValue = it }
        isPaused = false
        currentTooltip = tooltip
    }

    /** Shows the sequence's next tooltip; after the last one the tooltips are dismissed. */
    suspend fun showNext() {
        val next = tooltips?.getOrNull(currentIndex + 1)
        if (next == null) {
            dismiss()
        } else {
            show(next)
        }
    }

    suspend fun dismiss() {
        currentTooltip = null
        isPaused = false
    }

    suspend fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    /** The user dismissed the tooltip from the host (outside tap or back). */
    fun onDismissRequest() {
        currentTooltip = null
        isPaused = false
        onDismissRequest.invoke()
    }
}

@Composable
fun rememberOsTooltipHostState(tooltips: List<OsTooltipState>?, onDismiss: () -> Unit): OsTooltipHostState {
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    return remember(tooltips) { OsTooltipHostState(tooltips) { currentOnDismiss() } }
}
