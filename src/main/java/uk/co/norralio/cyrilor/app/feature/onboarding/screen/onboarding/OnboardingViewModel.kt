package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.core.feature.deeplink.DeepLinkHandler
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingBackgrounds
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingConfig
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * State of OnboardingActivity shared by the onboarding steps (scoped to the activity): the
 * backgrounds, the email carried from step to step, and where to go next, which the activity's
 * OnboardingNavHost follows. Finishing the last step hands over to MainActivity.
 */
class OnboardingViewModel @Inject constructor(
    val deepLinkHandler: DeepLinkHandler,
    private val accountService: AccountService,
    val onboardingConfig: OnboardingConfig,
) : ViewModel() {
    val backgrounds = OnboardingBackgrounds()

    /** The email given in one step (upsell, newsletter) and prefilled in the login form. */
    val uri = MutableStateFlow<String?>(null)

    private val navigationEvents = Channel<OnboardingNavigation>(Channel.BUFFERED)

    val navigation: Flow<OnboardingNavigation> = navigationEvents.receiveAsFlow()

    /** A signed-in user skips onboarding: the launcher hands over to MainActivity at once. */
    fun isLoggedIn() = accountService.isLoggedIn()

    /** The link that opens the register form (OnboardingDestination.Register's deep link). */
    val registerDeeplinkPattern = "app://uk.co.norralio.cyrilor/register"

    /** Whether a link is being handled (set while OnboardingNavigationBuilder's link handler runs). */
    val isLoading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /** A link opened onboarding: the e-mail it names is kept for the login form. */
    fun onDeeplink(uri: Uri) {
        uri.getQueryParameter("email")?.let(::updateUri)
    }

    fun updateUri(value: String?) {
        uri.value = value
    }

    fun navigate(navigation: OnboardingNavigation) {
        viewModelScope.launch { navigationEvents.send(navigation) }
    }

    /**
     * The landing's log in: with the reversed upsell order the upsell comes first, otherwise the
     * newsletter; both go on to the login form (the newsletter's sign-up waits for the signed-in user).
     */
    fun onLogin() = navigate(if (onboardingConfig.isReverseUpsellOrder()) OnboardingNavigation.Upsell else OnboardingNavigation.Newsletter)

    /** A new account is signed in: it goes on to the permission steps, as a login does. */
    fun onRegister() = navigate(OnboardingNavigation.RequestLocationPermission)

    /** The location step is done whether the permission was granted, refused or held already. */
    fun onTurnOnLocation() = navigate(OnboardingNavigation.RequestNotificationPermission)

    fun onLocationPermissionSkip() = navigate(OnboardingNavigation.RequestNotificationPermission)

    fun onLocationPermissionReset() = navigate(OnboardingNavigation.RequestNotificationPermission)

    /**
     * After the notification step comes the upsell, which goes on to the welcome step; with the
     * reversed upsell order the upsell came before the login form, so the welcome step follows.
     */
    fun onTurnOnNotification() = navigate(afterPermissions())

    fun onNotificationPermissionSkip() = navigate(afterPermissions())

    fun onNotificationPermissionReset() = navigate(afterPermissions())

    private fun afterPermissions() =
        if (onboardingConfig.isReverseUpsellOrder()) OnboardingNavigation.Welcome else OnboardingNavigation.Upsell

    /** The onboarding survey (Graph.Onboarding.UserMetadata) is answered: onboarding hands over to MainActivity. */
    fun onSurveyCompleted() = navigate(OnboardingNavigation.Main)

    /** The welcome step is the last one: once it is finished, onboarding hands over to MainActivity. */
    fun finishWelcome(isFinished: Boolean) {
        if (isFinished) navigate(OnboardingNavigation.Main)
    }
}
