/*
 * Handles the try-premium section tap. It logs a legacy event recording the widget's id and
 * whether a free trial is offered, then opens the upsell screen with no benefit preselected.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState

internal class TryPremiumSectionActionsImpl(private val model: HomeViewModel) :
    TryPremiumSectionActions {
    override fun onTryPremiumSelected(sectionState: TryPremiumSectionState) {
        val event = AnalyticsEvent(LegacyEventName.TryPremiumSelected).apply {
            // The variant depends only on whether freeTrial is null. For example, a state with a
            // free trial logs "free_trial_available", and one with a null freeTrial logs
            // "no_free_trial_available".
            putLegacyParameter(LegacyParameterKey.WidgetPosition, sectionState.widget.id)
            putLegacyParameter(
                LegacyParameterKey.WidgetVariant,
                if (sectionState.freeTrial != null) {
                    "free_trial_available"
                } else {
                    "no_free_trial_available"
                }
            )
        }
        // Here the event goes through trackEvent directly, not through the send extension used by
        // the other section handlers.
        model.analyticsHelper?.trackEvent(event)

        model.navigate(HomeNavigation.Upsell(preselectedBenefit = null))
    }
}
