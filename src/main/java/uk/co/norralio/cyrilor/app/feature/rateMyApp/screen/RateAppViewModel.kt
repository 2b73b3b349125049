package uk.co.norralio.cyrilor.app.feature.rateMyApp.screen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.rateMyApp.domain.IncreaseLaunchCounterIfShouldUseCase
import uk.co.norralio.cyrilor.app.feature.rateMyApp.domain.ShouldPromptRateAppUseCase
import uk.co.norralio.cyrilor.app.feature.rateMyApp.manager.AppRateManager
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.FeedbackViewState
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.RatingDialog
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.UserFeedbackReasonSelection
import uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl
import uk.co.norralio.time.provider.KotlinTimeProvider

/**
 * The rate-the-app prompt of the main activity. A day the app is started counts as a day of use;
 * a route created or a tracking session ended counts as an interaction with routes; after each
 * interaction the prompt shows when ShouldPromptRateAppUseCase says so. Enjoying the app leads to
 * the store's in-app review, not enjoying it to the feedback prompt; closing either counts as a
 * dismissal.
 */
class RateAppViewModel(
    private val increaseLaunchCounterIfShouldUseCase: IncreaseLaunchCounterIfShouldUseCase,
    private val shouldPromptRateAppUseCase: ShouldPromptRateAppUseCase,
    private val rateAppDataStoreProvider: RateAppDataStoreProviderImpl,
    private val appRateManager: AppRateManager,
    private val timeProvider: KotlinTimeProvider,
) : ViewModel() {
    private val ratingDialog = MutableStateFlow<RatingDialog?>(null)

    /** The prompt shown, null when none is. */
    val dialog: StateFlow<RatingDialog?> = ratingDialog.asStateFlow()

    init {
        viewModelScope.launch {
            increaseLaunchCounterIfShouldUseCase.execute()
            // The day of this start, which the use case compares with the next start's.
            rateAppDataStoreProvider.dataStore.edit(RateAppDataStoreProviderImpl.lastUseTimestampKey, timeProvider.now().epochSeconds)
        }
    }

    fun onRouteCreated() = onRoutesInteraction()

    fun onTrackingCompleted() = onRoutesInteraction()

    /** The user enjoys the app: the prompt closes and the store's in-app review is launched. */
    fun rateApp(context: Context) {
        ratingDialog.value = null
        viewModelScope.launch {
            setUserResponded()
            val activity = context.findComponentActivity() ?: return@launch
            try {
                appRateManager.launchRating(activity)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Timber.w(exception, "The store's in-app review could not be launched")
            }
        }
    }

    /** The user does not enjoy the app: the feedback prompt, with no reason ticked, replaces it. */
    fun onNotEnjoyingApp() {
        ratingDialog.value = RatingDialog.FeedbackPrompt(
            FeedbackViewState(
                reasons = UserFeedbackReasonSelection.entries.associateWith { false },
                comment = "",
            ),
        )
    }

    fun onReasonChanged(reason: UserFeedbackReasonSelection, selected: Boolean) =
        updateFeedback { it.copy(reasons = it.reasons + (reason to selected)) }

    fun onCommentChanged(comment: String) = updateFeedback { it.copy(comment = comment) }

    fun onFeedbackSubmitted() {
        ratingDialog.value = null
        viewModelScope.launch { setUserResponded() }
    }

    /** The prompt is closed without an answer ("later"). */
    fun onDismissed() {
        ratingDialog.value = null
        viewModelScope.launch {
            rateAppDataStoreProvider.incrementCounter(
                rateAppDataStoreProvider.dataStore,
                RateAppDataStoreProviderImpl.promptsDismissCountKey,
            )
        }
    }

    private fun onRoutesInteraction() {
        viewModelScope.launch {
            rateAppDataStoreProvider.incrementCounter(
                rateAppDataStoreProvider.dataStore,
                RateAppDataStoreProviderImpl.interactedRoutesCountKey,
            )
            if (ratingDialog.value == null && shouldPromptRateAppUseCase.execute()) {
                rateAppDataStoreProvider.addPromptTimestamp(timeProvider.now().epochMillis)
                ratingDialog.value = RatingDialog.RatingPrompt
            }
        }
    }

    private fun updateFeedback(update: (FeedbackViewState) -> FeedbackViewState) {
        val feedback = ratingDialog.value as? RatingDialog.FeedbackPrompt ?: return
        ratingDialog.value = feedback.copy(viewState = update(feedback.viewState))
    }

    private suspend fun setUserResponded() {
        rateAppDataStoreProvider.dataStore.edit(RateAppDataStoreProviderImpl.userRespondedKey, true)
    }
}
