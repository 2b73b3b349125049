/*
 * Function object that passes the given string straight to the view model's path condition confirm
 * handler.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

class PathConditionConfirmAction(
    val viewModel: TrackingViewModel
) : (String) -> Unit {

    override fun invoke(p1: String) {
        viewModel.onPathConditionConfirm(p1)
    }

}
