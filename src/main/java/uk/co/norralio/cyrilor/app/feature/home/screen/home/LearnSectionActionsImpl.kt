/*
 * Reacts to taps in the learn section. Selecting a card logs a legacy analytics event and an OS
 * tutorial-started event, then opens the card's details, with both analytics calls made before
 * navigation. Tapping tips only navigates.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.core.extension.viewmodel.getString
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

class LearnSectionActionsImpl(
    private val viewModel: HomeViewModel,
) : LearnSectionActions {
    override fun onLearnCardSelected(
        position: Int,
        learnCard: LearnCard,
        tab: LearnTab,
    ) {
        // The legacy event carries three string parameters: the tab's localised name, the card's
        // localised title, and the position as text, so position 3 becomes "3".
        val event = AnalyticsEvent(LegacyEventName.LearnCardSelected)

        event.addParameter(LegacyParameterKey.CarouselName to viewModel.getString(tab.nameRes))
        event.addParameter(LegacyParameterKey.CardSelected to viewModel.getString(learnCard.titleRes))
        event.addParameter(LegacyParameterKey.CardPosition to position.toString())
        (viewModel.analyticsHelper as AnalyticsHelperImpl).logEvent(event)

        // The tutorial info names a Learn tutorial by the card id and leaves its other two fields
        // null.
        viewModel.analyticsHelper.track(
            event = OsEvent.TutorialStarted(
                tutorialInfo = Parameter.TutorialInfo(
                    Parameter.TutorialInfo.TutorialType.Learn(learnCard.id),
                    null,
                    null,
                ),
            ),
        )

        // Navigation receives both the selected tab and the card, not the card alone.
        viewModel.navigate(HomeNavigation.LearnDetails(tab, learnCard))
    }

    override fun onTipsClicked() {
        viewModel.navigate(HomeNavigation.Tips)
    }
}
