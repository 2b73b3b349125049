/*
 * Backs the save sheet of a planned route. preloadRoute reads the planning draft and, when the
 * destination names a stored route, that route's ids and visibility, and keeps the result in
 * route; until it does, saves are ignored. The input handlers update the view state. onSaveClicked
 * first runs verified to set the field statuses, then, if name and description pass, builds the
 * owned route, uploads it, removes the draft and emits a RouteDetails navigation. A separate close
 * flow tells the host whether to pop the sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.trail.core.model.mapper.toDomain
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository
import uk.co.norralio.route.worker.upload.RouteUploader
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.DescriptionVerificationStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.NameVerificationStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.VisibilityVerificationStatus

/**
 * The save sheet of a planned route: it checks the name, description and visibility, then stores
 * the route on the device as the user's own and sends it to the server (RouteUploader; a stored route opened
 * to edit is replaced, not stored again), drops the planning draft and opens the route's details.
 */
class SaveRouteViewModel(
    savedStateHandle: SavedStateHandle,
    private val draftRepository: FlowDraftRepository,
    private val routeUploader: RouteUploader,
    private val routeRepository: FlowRouteRepository,
) : ViewModel() {

    /**
     * The destination arguments give the initial title and description and the routeId, where -1
     * means a new route.
     */
    private val destination = savedStateHandle.toRoute<SingleRouteDestination.Save>()
    /**
     * Null until preloadRoute has read a draft; it stays null when there is no planning draft.
     */
    private var route: Route? = null

    /**
     * Starts from the destination's title and description; empty when they are not given.
     */
    private val mutableViewState = MutableStateFlow(
        SaveRouteViewState(name = destination.title.orEmpty(), description = destination.description.orEmpty()),
    )
    val viewState: StateFlow<SaveRouteViewState> = mutableViewState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nobody collects is lost. The buffer of one
     * lets emit return without waiting for a slow collector.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val navigation: Flow<Navigation> = navigationEvents

    /** Loads the planned route (the draft) that this sheet saves. */
    fun preloadRoute() {
        viewModelScope.launch {
            // With no draft the coroutine ends, route stays null and every save is refused.
            val draft = draftRepository.getDraft(DraftType.PLANNING).first()?.toDomain() ?: return@launch
            // A stored route edited (its routeId) keeps its local and server ids, so saving replaces it, and starts with its visibility.
            val stored = destination.routeId.takeIf { it != -1L }?.let { routeRepository.getRoute(it).first() }
            // The draft file keeps no start and end points: they are the track's.
            route = draft.copy(
                localId = stored?.id ?: draft.localId,
                serverId = stored?.serverId ?: draft.serverId,
                startCoordinates = draft.startCoordinates ?: draft.allTrackCoordinates.firstOrNull(),
                endCoordinates = draft.endCoordinates ?: draft.allTrackCoordinates.lastOrNull(),
            )
            // An activity type already chosen is kept; otherwise the draft's is used. Visibility
            // changes only when a stored route gives one.
            mutableViewState.update { it.copy(activityType = it.activityType ?: draft.characteristics.activityType, visibility = stored?.metadata?.visibility?.toDomain() ?: it.visibility) }
        }
    }

    /**
     * Editing marks the field Correct, so its error is hidden until the next save runs verified
     * again.
     */
    fun onNameChanged(name: String) = mutableViewState.update { it.copy(name = name, nameStatus = NameVerificationStatus.Correct.INSTANCE) }

    fun onDescriptionChanged(description: String) =
        mutableViewState.update { it.copy(description = description, descriptionStatus = DescriptionVerificationStatus.Correct.INSTANCE) }

    /**
     * A visibility change does not re-verify; a public route with a short name is caught on save.
     */
    fun onVisibilityChanged(visibility: Visibility) = mutableViewState.update { it.copy(visibility = visibility) }

    fun onActivityTypeSelected(activityType: ActivityType) = mutableViewState.update { it.copy(activityType = activityType) }

    fun onSaveClicked() {
        // Written back before the checks, so the field errors show even when the save is refused.
        val state = verified(mutableViewState.value)
        mutableViewState.value = state
        val planned = route
        // visibilityStatus does not block a save. For example, the name "ab" is refused when
        // Public (TooShortForPublic) but saved when Private. isSaving stops a second tap from
        // starting another upload.
        if (planned == null || state.isSaving || state.nameStatus != NameVerificationStatus.Correct.INSTANCE ||
            state.descriptionStatus != DescriptionVerificationStatus.Correct.INSTANCE
        ) {
            return
        }
        mutableViewState.update { it.copy(isSaving = true) }
        // The name is trimmed, and a blank description becomes null. owned = true stores the route
        // as the user's own.
        val toSave = planned.copy(
            characteristics = planned.characteristics.copy(activityType = state.activityType),
            metadata = planned.metadata.copy(
                name = state.name.trim(),
                description = state.description.trim().ifEmpty { null },
                visibility = state.visibility,
                origin = planned.metadata.origin.copy(owned = true),
            ),
        )
        viewModelScope.launch {
            // A localId, taken from the stored route or already in the draft, means the route is
            // updated on the device and server; otherwise a new one is created.
            val upload = if (toSave.localId != null) routeUploader.update(toSave.toRemoteRoute()) else routeUploader.create(toSave.toRemoteRoute())
            // Only the first upload emission is awaited; its routeId is the one opened.
            val routeId = upload.first().routeId
            // The removal flow is collected to its end, so the draft is gone before the details
            // open.
            draftRepository.removeDraft(DraftType.PLANNING).collect()
            // popToCreate asks the host to drop the route creation screens beneath the details.
            navigationEvents.emit(Navigation.RouteDetails(routeId, popToCreate = true))
        }
    }

    /**
     * Same buffering as navigationEvents: with no collector the value is lost.
     */
    private val closeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The sheet closes: true when its host should also go back (pop the sheet), false when it is already dismissed. */
    val closeEvent: Flow<Boolean> = closeEvents

    fun onClose(navigateBack: Boolean) {
        closeEvents.tryEmit(navigateBack)
    }

    /**
     * Checks the trimmed name in this order: empty, longer than 100, then shorter than 3 when
     * Public. For example, "  ab  " trims to "ab" and gives TooShortForPublic only when Public,
     * while a 101-character name gives TooLong whatever the visibility.
     */
    private fun verified(state: SaveRouteViewState): SaveRouteViewState {
        val name = state.name.trim()
        val isPublic = state.visibility == Visibility.Public
        val nameStatus = when {
            name.isEmpty() -> NameVerificationStatus.Empty.INSTANCE
            name.length > MAX_NAME_LENGTH -> NameVerificationStatus.TooLong.INSTANCE
            isPublic && name.length < MIN_PUBLIC_NAME_LENGTH -> NameVerificationStatus.TooShortForPublic.INSTANCE
            else -> NameVerificationStatus.Correct.INSTANCE
        }
        // For example, a description of 2001 characters after trimming gives TooLong.
        val descriptionStatus =
            if (state.description.trim().length > MAX_DESCRIPTION_LENGTH) {
                DescriptionVerificationStatus.TooLong.INSTANCE
            } else {
                DescriptionVerificationStatus.Correct.INSTANCE
            }
        // Depends only on the name's length, not on the chosen visibility, so a two-character name
        // gives NameTooShortForPublicRoute even when Private.
        val visibilityStatus =
            if (name.length < MIN_PUBLIC_NAME_LENGTH) {
                VisibilityVerificationStatus.NameTooShortForPublicRoute.INSTANCE
            } else {
                VisibilityVerificationStatus.AllAvailable.INSTANCE
            }
        return state.copy(nameStatus = nameStatus, descriptionStatus = descriptionStatus, visibilityStatus = visibilityStatus)
    }

    /**
     * Internal so that the bottom sheet and NameError can read the same limits.
     */
    internal companion object {
        const val MAX_NAME_LENGTH = 100
        const val MIN_PUBLIC_NAME_LENGTH = 3
        const val MAX_DESCRIPTION_LENGTH = 2000
    }
}
