package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * Where the create-route screen goes: back, to the save sheet of the route (its stored [Save.routeId],
 * or -1 for the planned draft), or to the activity-type picker.
 */
sealed class CreateRouteNavigation {
    data object GoBack : CreateRouteNavigation()

    data class Save(
        val routeId: Long,
        val title: String?,
        val description: String?,
    ) : CreateRouteNavigation()

    data class ActivityTypeBottomSheet(val selectedActivityType: ActivityType?) : CreateRouteNavigation()
}
