package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * Where the create-route screen goes: back, to the save sheet of the route (its stored [Save.routeId],
 * or -1 for the planned draft), to the activity-type picker, to a help page, or to the upsell.
 */
sealed class CreateRouteNavigation {
    data object GoBack : CreateRouteNavigation()

    data class Save(
        val routeId: Long,
        val title: String?,
        val description: String?,
    ) : CreateRouteNavigation()

    data class ActivityTypeBottomSheet(val selectedActivityType: ActivityType?) : CreateRouteNavigation()

    /** A help page on planning a route, opened in the browser. */
    data class ShowUrl(val url: String) : CreateRouteNavigation()

    /** The upsell asked for [benefit]. */
    data class UpSellScreen(val benefit: IndividualBenefit) : CreateRouteNavigation()
}
