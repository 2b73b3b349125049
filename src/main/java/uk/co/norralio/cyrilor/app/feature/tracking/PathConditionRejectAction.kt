/*
 * Function object that passes the given string straight to the view model's path condition reject
 * handler.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

class PathConditionRejectAction(
    val viewModel: TrackingViewModel
) : (String) -> Unit {

    override fun invoke(p1: String) {
        viewModel.onPathConditionReject(p1)
    }

}
