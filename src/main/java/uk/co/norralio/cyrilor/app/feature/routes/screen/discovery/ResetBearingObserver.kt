package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.extension.emitResetBearingEvent

/**
 * Emits a reset bearing event for the fragment's map.
 */
internal class ResetBearingObserver(private val fragment: RoutesFragment) :
    (kotlin.Unit) -> kotlin.Unit {
    /**
     * The Unit argument only signals the event. Each call emits one reset.
     */
    override fun invoke(unit: kotlin.Unit) {
        fragment.emitResetBearingEvent(fragment.mapContract.mapEvent)
    }
}
