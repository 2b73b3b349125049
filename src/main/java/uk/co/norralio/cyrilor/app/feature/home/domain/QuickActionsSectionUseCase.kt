/*
 * Builds the home quick-actions section as a fixed list of three cards. Each card has a title, a
 * description, an icon, a colour and an in-app link made by InAppUriFactory.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionCard
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionState
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/** The quick actions: create a route (snap to path), download a map (offline maps) and record an activity. */
class QuickActionsSectionUseCase(private val inAppUriFactory: InAppUriFactory) {
    /**
     * Cards keep this order. The create and download cards name the benefit their upsell
     * preselects, while the record card passes none. The links are built again on every call.
     */
    fun execute(): QuickActionsSectionState = QuickActionsSectionState(
        listOf(
            QuickActionCard(
                R.string.plan_adventure_create_a_route_title,
                R.string.plan_adventure_create_a_route_description,
                R.drawable.ic_home_plan_route,
                R.color.pink400,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Create),
                IndividualBenefit.SnapToPath,
            ),
            QuickActionCard(
                R.string.plan_adventure_download_title,
                R.string.plan_adventure_download_description,
                R.drawable.ic_home_plan_download,
                R.color.primary300,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Download),
                IndividualBenefit.OfflineMaps,
            ),
            QuickActionCard(
                R.string.plan_adventure_record_title,
                R.string.plan_adventure_record_description,
                R.drawable.ic_home_plan_recording,
                R.color.pink500,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Activities.Record),
            ),
        ),
    )
}
