/*
 * Forwards an activity type picked on the create-route screen to the fragment's route view model,
 * serving as a one-argument callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.model.core.characterictics.ActivityType

internal class ActivityTypeSelectedHandler(private val fragment: CreateRouteFragment) : Function1<ActivityType, Unit> {
    override fun invoke(type: ActivityType) {
        fragment.createRouteViewModel.onActivityTypeSelected(type)
    }
}
