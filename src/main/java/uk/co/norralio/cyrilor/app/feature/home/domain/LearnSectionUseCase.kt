package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * The learn section's tabs and cards, built in the app (callers read them at once). The first commit
 * holds no learn content: these tabs, cards and texts (strings-learn.xml) were chosen here, each card
 * opening the screen it teaches, the premium ones through the upsell of their benefit.
 */
class LearnSectionUseCase(private val inAppUriFactory: InAppUriFactory) {
    fun execute(): LearnSectionState = LearnSectionState(
        listOf(
            LearnTab(
                R.string.learn_tab_plan,
                listOf(
                    card(1, R.string.learn_card_find_title, R.string.learn_card_find_description, R.drawable.ic_home_plan_route, InAppUriFactory.Screen.Routes.Main),
                    card(2, R.string.learn_card_create_title, R.string.learn_card_create_description, R.drawable.ic_home_plan_route, InAppUriFactory.Screen.Routes.Create, IndividualBenefit.SnapToPath),
                ),
            ),
            LearnTab(
                R.string.learn_tab_explore,
                listOf(
                    card(3, R.string.learn_card_download_title, R.string.learn_card_download_description, R.drawable.ic_home_plan_download, InAppUriFactory.Screen.Maps.Download, IndividualBenefit.OfflineMaps),
                    card(4, R.string.learn_card_record_title, R.string.learn_card_record_description, R.drawable.ic_home_plan_recording, InAppUriFactory.Screen.Activities.Record),
                ),
            ),
        ),
    )

    private fun card(id: Int, title: Int, description: Int, image: Int, screen: InAppUriFactory.Screen, benefit: IndividualBenefit? = null) =
        LearnCard(id, title, description, PainterSource.Image(image), R.string.learn_card_button, inAppUriFactory.createUri(screen).toString(), benefit)
}
