/*
 * Maps home notification taps and the banner dismissal onto view model navigation and a background
 * preference write. Confirm-email taps go straight to navigation. Survey taps first build an
 * in-app deep link URI and pass it along with the navigation target.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.home.model.ConfirmEmail
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotification
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions
import uk.co.norralio.cyrilor.app.feature.home.model.UserMetadataSurvey

class HomeNotificationActionsImpl(
    private val viewModel: HomeViewModel,
) : HomeNotificationActions {
    override fun onNotificationAction(notification: HomeNotification) {
        when (notification) {
            ConfirmEmail -> viewModel.navigate(HomeNavigation.ConfirmEmail)

            UserMetadataSurvey -> {
                val inAppUriFactory: InAppUriFactory = viewModel.inAppUriFactory
                val link = inAppUriFactory.createUri(Deeplink.Settings.UserMetadataSurvey.INSTANCE)
                viewModel.navigate(HomeNavigation.UserMetadataSurvey(link))
            }
        }
    }

    override fun dismissUserMetadataSurveyBanner() {
        // The subject is fixed to UserMetadataSurvey, so only the first branch runs; the
        // ConfirmEmail branch does nothing.
        when (val banner: HomeNotification = UserMetadataSurvey) {
            UserMetadataSurvey ->
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    DismissUserMetadataSurveyBannerAction(
                        viewModel = viewModel,
                    ).invoke()
                }
            ConfirmEmail -> {}
        }
    }
}
