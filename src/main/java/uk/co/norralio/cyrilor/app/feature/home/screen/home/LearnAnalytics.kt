package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.send
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

/** The learn section's analytics of [viewModel]: a card selected, as the section's carousel event. */
internal class LearnAnalytics(private val viewModel: HomeViewModel) {
    /** [card] at 1-based [position] of [tab] was selected. */
    fun trackCardSelected(position: Int, card: LearnCard, tab: LearnTab) = viewModel.analyticsHelper.send(
        AnalyticsEvent(LegacyEventName.CarouselCardSelected)
            .addParameter(LegacyParameterKey.CarouselName to viewModel.getString(tab.nameRes))
            .addParameter(LegacyParameterKey.CardSelected to viewModel.getString(card.titleRes))
            .addParameter(LegacyParameterKey.CardPosition to position.toString()),
    )
}
