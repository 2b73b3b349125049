/*
 * Sends system back presses on the tracking screen to the tracking view model as a Back event.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.activity.OnBackPressedCallback
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent

/**
 * Created enabled, so it takes back presses as soon as it is registered.
 */
class TrackingBackCallback(private val fragment: TrackingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.trackingViewModel.onEvent(TrackingViewEvent.Back)
    }
}
