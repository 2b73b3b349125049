package uk.co.norralio.cyrilor.app.feature.membershipCard.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardNavigation
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardToast
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardViewState
import uk.co.norralio.cyrilor.app.feature.membershipCard.service.MembershipCardServiceImpl
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager

public class MembershipCardViewModel(
    service: MembershipCardServiceImpl,
    toastManager: ToastManager,
    toast: MembershipCardToast,
) : ViewModel() {

    init {
        // Init blocks and property initialisers run in declaration order, so the sync is requested
        // before viewState starts collecting. The card read once the sync has answered (it ran and
        // stopped running: loaded, or failed and queued for a retry) raises the failure toast, once,
        // when it has no number; the card from before the answer does not. A finished sync of an
        // earlier visit is passed over.
        val sync = service.syncMembershipCard()
        viewModelScope.launch {
            sync.dropWhile { it.isFinished }.drop(1).first { it != WorkInfo.State.RUNNING }
            if (service.getMembershipCard().catch { Timber.e(it) }.firstOrNull()?.membershipNumber == null) {
                toastManager.addToast(toast.failedToLoad())
            }
        }
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val mutableNavigation = MutableSharedFlow<MembershipCardNavigation>()
    public val navigation: SharedFlow<MembershipCardNavigation> = mutableNavigation.asSharedFlow()

    /**
     * Eagerly starts collecting at construction, before any screen observes.
     */
    public val viewState: StateFlow<MembershipCardViewState> = service.getMembershipCard()
        .map { user ->

            val name = if (user.firstName != null || user.lastName != null) {
                // At least one name is non-null, so reduce never sees an empty list; a lone first
                // name stays as is.
                listOfNotNull(user.firstName, user.lastName).reduce { acc, s -> "$acc $s" }
            } else {
                user.email
            }

            // A membership number "123456789" shows as "1234 5678 9".
            MembershipCardViewState(
                name = name,
                organisation = user.organisation,
                profilePicture = user.profilePicture,
                membershipNumber = user.membershipNumber?.chunked(4)?.joinToString(" "),
                subscription = user.subscription
            )
        }
        .catch { Timber.e(it, "Error while loading membership card") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MembershipCardViewState())

    public fun onBackClicked() {
        viewModelScope.launch {
            mutableNavigation.emit(MembershipCardNavigation.Back)
        }
    }

    public fun onBecomeMemberClicked() {
        viewModelScope.launch {
            mutableNavigation.emit(MembershipCardNavigation.UpsellScreen)
        }
    }
}
