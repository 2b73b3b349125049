package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.cyrilor.app.core.feature.network.NetworkService
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.ResetPasswordUseCase
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.ResetPasswordViewModel

/**
 * The reset-password graph's view model (ResetPasswordDestination.Email and Summary share it,
 * scoped to the graph's entry): screen/reset's ResetPasswordViewModel asks for the link; the email
 * the graph was opened with (the login form's) prefills the form.
 */
internal class ResetPasswordLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resetPasswordUseCase: ResetPasswordUseCase,
    analyticsService: AnalyticsService,
    networkService: NetworkService,
    application: Application,
    dispatchers: CoroutineDispatcher,
) : ResetPasswordViewModel(resetPasswordUseCase, analyticsService, networkService, application, dispatchers) {
    init {
        savedStateHandle.get<String>("email")?.let(::publish)
    }
}
