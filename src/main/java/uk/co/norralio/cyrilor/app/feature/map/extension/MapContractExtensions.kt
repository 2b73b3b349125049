/*
 * Fragment helpers that push map events into a shared flow from a coroutine in the fragment's view
 * lifecycle scope, so an emit still waiting when the view is destroyed is cancelled. The object
 * forwards to these helpers, taking the fragment as the first argument.
 */
package uk.co.norralio.cyrilor.app.feature.map.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.extension.MapManagerExtensions

fun Fragment.emitInsetsEvent(mapEvent: MutableSharedFlow<MapEvent>, bottomInset: Float) {
    // With no view, nothing is launched and no insets event is emitted.
    view?.let { containerView ->
        viewLifecycleOwner.lifecycleScope.launch {
            val insets = with(MapManagerExtensions) {
                // Only the bottom inset comes from the caller, widened from Float to Double.
                containerView.getStrictMapInsets(
                    bottom = bottomInset.toDouble()
                )
            }
            mapEvent.emit(
                MapEvent.ApplyInsets(insets)
            )
        }
    }
}

fun Fragment.emitResetBearingEvent(mapEvent: MutableSharedFlow<MapEvent>) {
    viewLifecycleOwner.lifecycleScope.launch {
        mapEvent.emit(MapEvent.ResetBearing)
    }
}

/**
 * The map-event helpers above under the name the fragments call them by, with the fragment as the
 * first argument.
 */
object MapContractExtensions {
    fun emitInsetsEvent(fragment: Fragment, mapEvent: MutableSharedFlow<MapEvent>, bottomInset: Float) =
        fragment.emitInsetsEvent(mapEvent, bottomInset)

    fun emitResetBearingEvent(fragment: Fragment, mapEvent: MutableSharedFlow<MapEvent>) =
        fragment.emitResetBearingEvent(mapEvent)

    /**
     * Does the same as emitResetBearingEvent under another name.
     */
    fun resetBearing(fragment: Fragment, mapEvent: MutableSharedFlow<MapEvent>) =
        fragment.emitResetBearingEvent(mapEvent)
}
