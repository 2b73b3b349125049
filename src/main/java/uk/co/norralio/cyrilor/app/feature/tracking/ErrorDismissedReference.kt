/*
 * Turns a TrackingViewModel into a plain function value: calling it with a TrackingError forwards
 * the error to onErrorDismissed.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingPopup.TrackingError

internal class ErrorDismissedReference(
    private val viewModel: TrackingViewModel,
) : (TrackingError) -> Unit {
    override fun invoke(error: TrackingError) = viewModel.onErrorDismissed(error)
}
