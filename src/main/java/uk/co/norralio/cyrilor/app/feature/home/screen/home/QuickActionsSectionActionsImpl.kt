/*
 * Handles a tap on a quick-action card. It sends a legacy event and a current analytics event,
 * both using the card's title string. It then sends the user to either the upsell screen or the
 * card's adventure details. Last, it sends one more event if the card's uri matches the
 * create-route or download-map deeplink.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.viewmodel.getString
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.QuickActionParameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.send
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionCard
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions

internal class QuickActionsSectionActionsImpl(private val model: HomeViewModel) :
    QuickActionsSectionActions {
        override fun onQuickActionSelected(card: QuickActionCard) {
            // Legacy analytics event
            val event = AnalyticsEvent(LegacyEventName.CarouselCardSelected).apply {
                putLegacyParameter(LegacyParameterKey.CarouselName, model.getString(R.string.quick_actions))
                putLegacyParameter(LegacyParameterKey.CardSelected, model.getString(card.titleResId))
                putLegacyParameter(LegacyParameterKey.CardPosition, 0.toString())
            }
            model.analyticsHelper.send(event)
            model.analyticsHelper.send(HomeEvent.QuickActionSelected(QuickActionParameter(model.getString(card.titleResId))))

            // Upsell is chosen only when the card names a benefit and
            // subscriptionChecker.execute() returns false. A card with no benefit, or any card
            // when execute() returns true, opens adventure details.
            if (card.benefit != null && !model.subscriptionChecker.execute()) {
                model.navigate(HomeNavigation.Upsell(preselectedBenefit = card.benefit))
            } else {
                model.navigate(HomeNavigation.AdventureDetails(card))
            }

            // Both uri checks run on either navigation branch. If both match, the when sends only
            // the create-route event, because the first true branch wins.
            val isCreateRouteSelected = model.uriHelper.isUriMatched(card.uri, Deeplink.Routes.Create.INSTANCE)
            val isDownloadOfflineMapSelected = model.uriHelper.isUriMatched(card.uri, Deeplink.Maps.Download.INSTANCE)

            when {
                isCreateRouteSelected -> {
                    model.analyticsHelper.send(OsEvent.CreateRouteSelected)
                }

                isDownloadOfflineMapSelected -> {
                    model.analyticsHelper.send(OsEvent.DownloadOfflineMapStarted)
                }
            }
        }
    }
