package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.core.feature.deeplink.DeepLinkHandler
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingBackgrounds
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * State of OnboardingActivity shared by the onboarding steps (scoped to the activity): the
 * backgrounds, the email carried from step to step, and where to go next, which the activity's
 * OnboardingNavHost follows. Finishing the last step hands over to MainActivity.
 */
class OnboardingViewModel @Inject constructor(
    val deepLinkHandler: DeepLinkHandler,
) : ViewModel() {
    val backgrounds = OnboardingBackgrounds()

    /** The email given in one step (upsell, newsletter) and prefilled in the login form. */
    val uri = MutableStateFlow<String?>(null)

    private val navigationEvents = Channel<OnboardingNavigation>(Channel.BUFFERED)

    val navigation: Flow<OnboardingNavigation> = navigationEvents.receiveAsFlow()

    fun updateUri(value: String?) {
        uri.value = value
    }

    fun navigate(navigation: OnboardingNavigation) {
        viewModelScope.launch { navigationEvents.send(navigation) }
    }

    /** A new account is signed in: it goes on to the permission steps, as a login does. */
    fun onRegister() = navigate(OnboardingNavigation.RequestLocationPermission)

    /** The location step is done whether the permission was granted, refused or held already. */
    fun onTurnOnLocation() = navigate(OnboardingNavigation.RequestNotificationPermission)

    fun onLocationPermissionSkip() = navigate(OnboardingNavigation.RequestNotificationPermission)

    fun onLocationPermissionReset() = navigate(OnboardingNavigation.RequestNotificationPermission)

    /** After the notification step comes the welcome step. */
    fun onTurnOnNotification() = navigate(OnboardingNavigation.Welcome)

    fun onNotificationPermissionSkip() = navigate(OnboardingNavigation.Welcome)

    fun onNotificationPermissionReset() = navigate(OnboardingNavigation.Welcome)

    /** The welcome step is the last one: once it is finished, onboarding hands over to MainActivity. */
    fun finishWelcome(isFinished: Boolean) {
        if (isFinished) navigate(OnboardingNavigation.Main)
    }
}
