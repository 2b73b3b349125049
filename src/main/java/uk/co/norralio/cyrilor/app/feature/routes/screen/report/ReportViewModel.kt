/*
 * Holds the report screen's state and sends the report. The target is read once from the
 * navigation arguments. The screen calls onReasonSelected and onTextChanged, then
 * onSubmitReportClicked, which validates the text and, when it is valid, runs the use case that
 * matches the target on the dispatcher. On success it posts Back through the navigation LiveData.
 * On failure it only logs and allows another try. isSending stops a second send from starting
 * while one is running.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportImageUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportPinUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportReviewUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.report.ReportRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportViewState
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

/**
 * The report screen of the destination's target: a reason is chosen, then a text is written and
 * the report is sent (a route's through [reportRouteUseCase], a pin's through [reportPinUseCase], a review's through
 * [reportReviewUseCase], an image's, in its route or review, through [reportImageUseCase]); back from the text goes back to the reasons.
 */
class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val reportRouteUseCase: ReportRouteUseCase,
    private val reportPinUseCase: ReportPinUseCase,
    private val reportReviewUseCase: ReportReviewUseCase,
    private val reportImageUseCase: ReportImageUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The typeMap tells navigation how to decode the ReportTarget argument; without it the
     * destination cannot be rebuilt from the saved state.
     */
    private val target: ReportTarget = savedStateHandle.toRoute<ReportDestination.Report>(ReportDestination.Report.typeMap).target

    private val mutableViewState = MutableStateFlow(ReportViewState())
    val viewState: StateFlow<ReportViewState> = mutableViewState.asStateFlow()

    /**
     * A LiveData carries the one navigation event. The screen pops the back stack when it sees
     * Back.
     */
    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    @Volatile
    private var isSending = false

    /**
     * Public so that the screen can apply the state that onBackClicked returns.
     */
    fun updateState(state: ReportViewState) {
        mutableViewState.value = state
    }

    /** The state that back leads to from the text: the reasons again. */
    fun onBackClicked(): ReportViewState = viewState.value.copy(selectedReason = null, errorMessage = null, errorArgument = null)

    /**
     * Uses setValue, which LiveData allows only on the main thread; the coroutine path below uses
     * postValue.
     */
    fun sendNavigationEvent(navigation: Navigation) {
        mutableNavigation.value = navigation
    }

    fun onReasonSelected(reason: ReportReason) = updateState(viewState.value.copy(selectedReason = reason))

    /**
     * Typing clears any error, so it stays hidden until the next submit.
     */
    fun onTextChanged(text: String) = updateState(viewState.value.copy(text = text, errorMessage = null, errorArgument = null))

    /** Sends the report once its text is given and within the limit; then the screen closes. */
    fun onSubmitReportClicked() {
        if (isSending) return
        val state = viewState.value
        // With no reason chosen, a submit does nothing.
        val reason = state.selectedReason ?: return
        // A blank text is checked before the limit. The limit counts the untrimmed text, e.g. 1001
        // characters give CharactersLimit(1000), while "   " gives EmptyReport.
        val error = when {
            state.text.isBlank() -> ReportError.EmptyReport.INSTANCE
            state.text.length > MAX_CHARACTERS -> ReportError.CharactersLimit(MAX_CHARACTERS)
            else -> null
        }
        if (error != null) {
            // Only the character limit has an argument, its count, which the screen formats into
            // the message.
            updateState(state.copy(errorMessage = error.messageResId, errorArgument = (error as? ReportError.CharactersLimit)?.count))
            return
        }
        // Set before the launch, so a second tap while the report is sending returns at once.
        isSending = true
        viewModelScope.launch(dispatcher) {
            runCatching {
                // A POI target, or an image with no contextId, throws here. runCatching catches
                // it, so it takes the failure path like a failed request. An image with no
                // contextType is reported in a ROUTE context.
                when (target) {
                    is ReportTarget.Route ->
                        reportRouteUseCase.execute(ReportRouteUseCase.Params(target.routeId, state.text.trim(), reason, target.serverId))
                    is ReportTarget.Pin ->
                        reportPinUseCase.execute(ReportPinUseCase.Params(target.pinId, state.text.trim(), reason))
                    is ReportTarget.Review ->
                        reportReviewUseCase.execute(ReportReviewUseCase.Params(target.reviewId, state.text.trim(), reason))
                    is ReportTarget.Image -> reportImageUseCase.execute(
                        ReportImageUseCase.Params(
                            target.imageId, state.text.trim(), reason,
                            requireNotNull(target.contextId) { "No context of image ${target.imageId}" },
                            target.contextType ?: ReportContextType.ROUTE,
                        ),
                    )
                    else -> error("No reporter for $target")
                }
            }.onSuccess {
                // Built from the state captured at tap time, i.e. the text that was sent.
                mutableViewState.value = state.copy(isSent = true)
                // postValue because this runs on the dispatcher, which may not be the main thread.
                mutableNavigation.postValue(Navigation.Back.INSTANCE)
            }.onFailure {
                // Reset only on failure, so the user can send again with the reason and text still
                // in place.
                isSending = false
                Timber.e(it, "Cannot report $target")
            }
        }
    }

    private companion object {
        const val MAX_CHARACTERS = 1000
    }
}
