package uk.co.norralio.cyrilor.app.feature.main

import uk.co.norralio.cyrilor.app.feature.account.hub.AccountHubState
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.cyrilor.app.feature.home.domain.sync.SyncActivitiesWithRoutesScheduler
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.OfflineSnackbar
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.offlinemaps.sync.MapsSync

/**
 * State of the main activity shared by its screens (scoped to the activity): whether the current
 * screen is shown full screen (MainScreen then adds the safe drawing insets), the selected bottom
 * navigation tab and whether the bottom navigation shows, the snackbar, and the requests to open
 * the tracking screen.
 */
class MainActivityViewModel @Inject constructor(
    syncActivitiesWithRoutesScheduler: SyncActivitiesWithRoutesScheduler,
    mapsSync: MapsSync,
    private val toastManager: ToastManager,
) : ViewModel() {
    init {
        // The program's start takes the home screen's place of old: the routes that stored
        // activities followed are fetched and the activities linked to them once no sync runs.
        syncActivitiesWithRoutesScheduler.scheduleSync()
        // and the offline maps are synced with the back end's (once a network is connected)
        mapsSync.sync()
    }


    private val fullScreen = MutableStateFlow(false)

    private val selectedTab = MutableStateFlow(Tab.Home)

    private val bottomNavigationVisible = MutableStateFlow(true)

    private val tracking = MutableSharedFlow<TrackingAction>(extraBufferCapacity = 1)

    val isFullScreen: StateFlow<Boolean> = fullScreen.asStateFlow()

    val tab: StateFlow<Tab> = selectedTab.asStateFlow()

    val isBottomNavigationVisible: StateFlow<Boolean> = bottomNavigationVisible.asStateFlow()

    /** What the main screen's own bars (the bottom navigation, while it shows) take of the screens' window, for a screen to keep clear of. */
    val windowInsets = MutableStateFlow(androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0))

    /** Tracking actions asked for outside the tracking screen; MainScreen opens it for each. */
    val trackingEvents: SharedFlow<TrackingAction> = tracking.asSharedFlow()

    /** The sheet a screen asks to show over it (the parent sheet), or null; a screen that opens its own sheet clears it. */
    val bottomSheetRequest = MutableStateFlow<BottomSheetItem?>(null)

    fun closeBottomSheet() {
        bottomSheetRequest.value = null
    }

    /** The snackbar host that MainScreen's SnackbarComponent shows. */
    val snackbarHostState = OsSnackbarHostState()

    /** The app's toasts (the ToastManager's queue) that MainScreen's ToastComponent shows; a dismissed one leaves it. */
    val toasts: Flow<List<Toast>> = toastManager.toastsFlow()

    fun onToastDismissed(toast: Toast) {
        toastManager.removeToast(toast)
    }

    private val backHandledByScreen = MutableStateFlow(false)
    /** Whether the screen shown handles the back button itself. */
    val isBackHandledByScreen: StateFlow<Boolean> = backHandledByScreen.asStateFlow()

    fun setHandlerForBackButton(isHandled: Boolean) {
        backHandledByScreen.value = isHandled
    }

    fun setFullScreen(isFullScreen: Boolean) {
        fullScreen.value = isFullScreen
    }

    fun setTab(tab: Tab) {
        selectedTab.value = tab
    }

    fun setBottomNavigationVisible(isVisible: Boolean) {
        bottomNavigationVisible.value = isVisible
    }

    /** A fragment-era screen shown as a sheet (the tutorial) is active: the bottom navigation is hidden while it is. */
    fun setBottomSheetActive(isBottomSheetActive: Boolean) = setBottomNavigationVisible(!isBottomSheetActive)

    /** The fragment-era settings screen is shown: the bottom navigation shows with it, as with the other settings screens. */
    fun setSettingsVisible(isVisible: Boolean) = setBottomNavigationVisible(isVisible)

    private val navigationRequests = Channel<Any>(Channel.BUFFERED)

    /** Destinations asked for outside the nav host (the link interceptors); MainScreen opens each once. */
    val navigation: Flow<Any> = navigationRequests.receiveAsFlow()

    fun navigate(route: Any) {
        navigationRequests.trySend(route)
    }

    /** A premium item picked without the subscription (a map layer's benefit): the upsell opens. */
    fun onBenefitSelected(@Suppress("UNUSED_PARAMETER") benefit: Benefit) = navigate(SettingsDestination.Upsell)

    private val accountHubResults = MutableSharedFlow<AccountHubState>(extraBufferCapacity = 1)

    /** How the latest action on the account hub ended, told to the screens showing account data (Settings). */
    val accountHubState: Flow<AccountHubState> = accountHubResults.asSharedFlow()

    /** [accountHubState] as the fragment-era settings screen observes it. */
    val dataChangedUri: LiveData<AccountHubState> by lazy { accountHubState.asLiveData() }

    fun onAccountHubResult(state: AccountHubState) {
        accountHubResults.tryEmit(state)
    }

    /** Opens the subscription offer (the settings graph's upsell). */
    fun showUpsell() = navigate(SettingsDestination.Upsell)

    /** The upsell opened for [benefit] (the create-route tour's snap-to-path step). */
    fun showUpsell(benefit: Benefit) = onBenefitSelected(benefit)

    /**
     * The benefit a fragment-era screen (the tutorial, Home) hands over with [upsellSource], the link it came from:
     * the upsell opens for it, as for [onBenefitSelected].
     */
    val upsellBenefit = MutableStateFlow<IndividualBenefit?>(null)
    var upsellSource: Uri? = null

    init {
        viewModelScope.launch { upsellBenefit.filterNotNull().collect { upsellBenefit.value = null; showUpsell() } }
    }

    fun requestTracking(action: TrackingAction) {
        tracking.tryEmit(action)
    }

    fun showSnackbar(item: SnackbarItem) {
        viewModelScope.launch { snackbarHostState.showSnackbar(item) }
    }

    private val mutableSnackbarAction = MutableLiveData<SnackbarItem>()

    /** The snackbar whose action the user clicked, as the fragment-era screens observe it. */
    val snackbarAction: LiveData<SnackbarItem> = mutableSnackbarAction

    /**
     * The main screen's snackbar reports [item]'s action: an offline map's opens Saved's offline maps, what the Maps
     * screen's MapsViewModel.onSnackbarClicked does, whichever screen shows.
     */
    fun onSnackbarActionClicked(item: SnackbarItem) {
        mutableSnackbarAction.value = item
        if (item is OfflineSnackbar) navigate(SavedDestination.Saved(ScreenSetup.OfflineMaps()))
    }

    /** A fragment-era screen is shown (or no longer): the bottom navigation is hidden while it is. */
    fun setScreenActive(isActive: Boolean) = setBottomNavigationVisible(!isActive)

    /** Whether a list goes back to its top when shown again (the fragment-era activity overview sets it). */
    val returnToTopOfList = MutableStateFlow(false)

    fun acknowledgeReturnToTopOfList(returnToTop: Boolean) {
        returnToTopOfList.value = returnToTop
    }

    /** Whether saved content changed since the Saved screen was last shown; that screen clears it. */
    private val savedDirty = MutableStateFlow(false)

    fun clearSavedDirtyFlag() {
        savedDirty.value = false
    }

    /** A sheet is shown over a fragment-era map screen (a dropped pin's): the bottom navigation is hidden while it is. */
    fun setBottomSheetShown(isShown: Boolean) = setBottomNavigationVisible(!isShown)

    /** The tracking screen is shown (or no longer): the bottom navigation is hidden while it is. */
    fun setTrackingScreenShown(isShown: Boolean) = setBottomNavigationVisible(!isShown)

    fun setBottomNavigationHidden(isHidden: Boolean) = setBottomNavigationVisible(!isHidden)

    fun showBottomNavBar(isVisible: Boolean) = setBottomNavigationVisible(isVisible)

    /** The discovery map's pin panel is expanded (or no longer): the bottom navigation is hidden while it is. */
    fun lockDiscoveryPinPadBottomNavigation(isLocked: Boolean) = setBottomNavigationVisible(!isLocked)

    /** The benefit a subscription is asked for from a map screen: the upsell opens for it, as for [upsellBenefit]. */
    val subscriptionSource: MutableStateFlow<IndividualBenefit?> get() = upsellBenefit

    /** What a map screen does once the upsell it opened ends in a subscription; each new request clears it. */
    var pendingSubscriptionAction: (() -> Unit)? = null

    private val banner = MutableStateFlow(false)

    /** Whether the main screen's banner shows; a map screen hides it. */
    val isBannerVisible: StateFlow<Boolean> = banner.asStateFlow()

    fun setBanner(isVisible: Boolean) {
        banner.value = isVisible
    }

    /** The user declined to turn on the location settings a recording start needs: tracking goes idle after that error. */
    fun onLocationSettingsCanceled() = requestTracking(TrackingAction.IdleAfterError)

    fun hideBottomBar(isHidden: Boolean) = setBottomNavigationVisible(!isHidden)

    /** A map screen's sheet opened (or closed: null): the bottom navigation is hidden while one is open. */
    fun onMapSheetStateChanged(sheet: uk.co.norralio.material.compose.sheet.MapClosableSheetState?) = setBottomSheetShown(sheet != null)

    private val premiumDialog = MutableStateFlow(false)

    /** Whether the premium offer dialog shows over Home. */
    val isPremiumDialogShown: StateFlow<Boolean> = premiumDialog.asStateFlow()

    fun setPremiumDialogShown(isShown: Boolean) {
        premiumDialog.value = isShown
    }
}
