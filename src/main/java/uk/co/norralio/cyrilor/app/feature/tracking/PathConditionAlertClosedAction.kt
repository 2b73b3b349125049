/*
 * Closes the path condition alert by setting the view model's alert state to null.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

class PathConditionAlertClosedAction(
    val viewModel: TrackingViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.pathConditionAlert.value = null
    }

}
