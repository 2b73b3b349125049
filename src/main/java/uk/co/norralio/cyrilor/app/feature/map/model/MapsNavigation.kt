package uk.co.norralio.cyrilor.app.feature.map.model

import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/** Where the maps screen leads: its own sheets (layers, options, locate me) or another screen. */
sealed interface MapsNavigation {
    data object Layers : MapsNavigation

    data object Options : MapsNavigation

    data object LocateMe : MapsNavigation

    data object DownloadMap : MapsNavigation

    /** Start recording an activity. */
    data object Record : MapsNavigation

    data class SavedScreen(val screenSetup: ScreenSetup) : MapsNavigation

    data class ActivityOverview(val activityId: Long) : MapsNavigation

    data class Subscribe(val benefit: IndividualBenefit) : MapsNavigation
}
