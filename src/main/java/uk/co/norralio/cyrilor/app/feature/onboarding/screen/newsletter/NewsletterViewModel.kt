package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter

import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.model.NewsletterViewState
import uk.co.norralio.cyrilor.app.feature.onboarding.worker.SignUpForNewsletterWorker

/**
 * The onboarding's newsletter step (the onboarding activity's, so it outlives the step): signing up
 * hands the sign-up to [SignUpForNewsletterWorker] once the user has signed in, which sends it to the
 * back end once there is a network.
 */
class NewsletterViewModel @Inject constructor(
    private val workManager: WorkManager,
) : ViewModel() {

    /** No remote content is configured: the screen shows its own image, title and description. */
    private val mutableViewState = MutableStateFlow(NewsletterViewState(imageUrl = null, title = null, description = null))

    val viewState: StateFlow<NewsletterViewState> = mutableViewState.asStateFlow()

    /** "Sign me up" was chosen: the sign-up is sent once the user has signed in ([onSignedIn]). */
    private var signedUp = false

    fun signUp() {
        signedUp = true
    }

    /** The user has signed in (the login form follows the step): a chosen sign-up goes to the back end for this user. */
    fun onSignedIn() {
        if (!signedUp) return
        signedUp = false
        workManager.enqueue(
            OneTimeWorkRequestBuilder<SignUpForNewsletterWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(SIGN_UP_TAG)
                .build(),
        )
    }

    companion object {
        const val SIGN_UP_TAG = "SignUpForNewsletterTag"
    }
}
