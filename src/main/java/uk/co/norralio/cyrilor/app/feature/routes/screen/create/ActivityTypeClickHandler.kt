/*
 * Serves as a no-argument click callback that opens the activity type bottom sheet, passing the
 * current statistics' activity, or null when there are no statistics.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation

internal class ActivityTypeClickHandler(
    private val viewModel: CreateRouteViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onNavigateTo(
            CreateRouteNavigation.ActivityTypeBottomSheet(
                viewModel.viewState.value.currentStatistics?.activity
            )
        )
    }
}
