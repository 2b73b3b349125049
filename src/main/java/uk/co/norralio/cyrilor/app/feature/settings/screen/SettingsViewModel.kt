/*
 * Builds the settings screen's state and turns its taps into navigation events. The view state
 * combines the data store's preferences, the profile widget and a loading flag into one StateFlow,
 * together with the fixed category list. Switch changes are written to the data store and come
 * back through that same flow. Row taps, the try-premium button and the back and support actions
 * all end in navigate, which emits on a shared flow the screen collects. Account hub results
 * passed to onDataChanged refresh the profile, log out, or set the dialog flow.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState
import uk.co.norralio.cyrilor.app.feature.account.domain.LogoutUseCase
import uk.co.norralio.cyrilor.app.feature.account.hub.AccountHubState
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.settings.model.SettingsDialog
import uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.settings.model.Category
import uk.co.norralio.cyrilor.app.feature.settings.model.Item
import uk.co.norralio.cyrilor.app.feature.settings.model.Navigation
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ActivityAutoRecord`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ActivitySpeed`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Aerial3D`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Analytics`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ChangeEmail`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ChangePassword`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$DeleteAccount`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$HomeTab`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Logout`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$MarketingPreferences`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$MembershipCard`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Notifications`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowCompass`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowPrecisePointInfo`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowWaypoints`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Subscription`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Tips`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$TrackStyles`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$UnitsOfMeasurement`
import uk.co.norralio.cyrilor.app.feature.settings.model.ViewState
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * The settings list: the signed-in user's profile widget, the try-premium section for a user who
 * is not premium, its sections, the map switches kept in the app's data store (the compass through
 * [updateCompassVisibility]), and where each row leads; the account hub's results
 * ([onDataChanged]) read the profile again, log the deleted account out or show their error.
 */
class SettingsViewModel(
    private val dataStore: OsDataStore,
    private val updateCompassVisibility: ParametrizedUseCase<Unit, Boolean>,
    private val accountHubProvider: AccountHubProvider,
    private val logoutUseCase: LogoutUseCase,
    private val accountService: AccountService,
    private val verificationService: VerificationServiceImpl,
) : ViewModel() {
    /**
     * No replay and one extra buffer slot, so tryEmit never suspends; an event sent while nobody
     * collects is dropped.
     */
    private val navigationRequests = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)

    /**
     * Events are not replayed, so a collector that starts later misses earlier ones;
     * navigationEvents wraps this same flow.
     */
    val navigation: SharedFlow<Navigation> = navigationRequests.asSharedFlow()

    /** [navigation] as the fragment-era settings host observes it. */
    val navigationEvents: LiveData<Navigation> by lazy { navigation.asLiveData() }

    /**
     * Built once from the saved token when the view model is created, and replaced only after a
     * successful account hub change.
     */
    private val profileWidget = MutableStateFlow(profileWidgetState())

    /**
     * True while whileLoading runs a block, that is logout or the profile refresh.
     */
    private val loading = MutableStateFlow(false)

    /**
     * Recomputed whenever the preferences, profile widget or loading flag change. It starts
     * eagerly, so ViewState(categories) with every switch off shows until all three flows have
     * given a value, and a missing key reads as false. isSubscriber is asked again on each
     * recompute, not when the subscription itself changes.
     */
    val viewState: StateFlow<ViewState> = combine(dataStore.data, profileWidget, loading) { preferences, profile, isLoading ->
        ViewState(
            categories = categories,
            showWaypoints = preferences[showWaypointsKey] ?: false,
            showCompass = preferences[CompassDataStoreProvider.compassVisibleKey] ?: false,
            showPrecisePointInfo = preferences[showPrecisePointInfoKey] ?: false,
            profileWidgetState = profile,
            tryPremiumSectionState = TryPremiumSectionState(TryPremiumSectionState.Widget.Small).takeUnless { accountService.isSubscriber() },
            isLoading = isLoading,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(categories))

    /** Whether the signed-in user's e-mail address waits for its confirmation. */
    val needsVerification: StateFlow<Boolean> = verificationService.verificationState
        .map { verified -> !verified && accountService.isLoggedIn() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Holds at most one dialog: a new error replaces the one shown, and null hides it.
     */
    private val mutableDialog = MutableStateFlow<AlertDialog?>(null)

    val dialog: StateFlow<AlertDialog?> = mutableDialog.asStateFlow()

    /** The try-premium section's button opens the subscription offer. */
    val tryPremiumSectionActions = object : TryPremiumSectionActions {
        // Opens the general offer, with no benefit type, whatever section state is passed in.
        override fun onTryPremiumSelected(sectionState: TryPremiumSectionState) = navigate(Navigation.Upsell())
    }

    /** How an account hub action ended: a change reads the profile again, a deleted account is logged out. */
    fun onDataChanged(state: AccountHubState) {
        when (state) {
            // The server profile is fetched under the loading flag; runCatching ignores a failure,
            // and the widget is rebuilt from the token either way.
            AccountHubState.Success -> whileLoading {
                runCatching { accountService.userProfile() }
                profileWidget.value = profileWidgetState()
            }
            // Same path as the Logout row: log out, then go to onboarding.
            AccountHubState.Delete -> logOut()
            // A cancelled action changes nothing.
            AccountHubState.Cancel -> Unit
            is AccountHubState.Error -> mutableDialog.value = SettingsDialog(state.message)
        }
    }

    /**
     * Both buttons only dismiss; the dialog carries no action of its own.
     */
    fun onDialogPositiveClicked(dialog: AlertDialog) = onDialogDismissed(dialog)

    fun onDialogNegativeClicked(dialog: AlertDialog) = onDialogDismissed(dialog)

    /**
     * Clears the single dialog slot, whichever dialog is passed.
     */
    fun onDialogDismissed(@Suppress("UNUSED_PARAMETER") dialog: AlertDialog) {
        mutableDialog.value = null
    }

    fun onConfirmEmailClicked() = navigate(Navigation.VerifyEmail)

    /**
     * Maps each non-switch row to a navigation event: ChangeEmail and DeleteAccount open account
     * hub URLs, and Logout acts at once. The three map switches have no branch here, so a tap
     * passed for them does nothing.
     */
    fun onItemClicked(item: Item) {
        when (item) {
            `SettingsItems$UnitsOfMeasurement`.INSTANCE -> navigate(Navigation.Measurements)
            `SettingsItems$ActivitySpeed`.INSTANCE -> navigate(Navigation.Speed)
            `SettingsItems$ActivityAutoRecord`.INSTANCE -> navigate(Navigation.AutoRecord)
            `SettingsItems$TrackStyles`.INSTANCE -> navigate(Navigation.TrackStyling)
            `SettingsItems$Aerial3D`.INSTANCE -> navigate(Navigation.Aerial3D)
            `SettingsItems$HomeTab`.INSTANCE -> navigate(Navigation.HomeTabSettings)
            `SettingsItems$Notifications`.INSTANCE -> navigate(Navigation.Notifications)
            `SettingsItems$Analytics`.INSTANCE -> navigate(Navigation.Analytics)
            `SettingsItems$MarketingPreferences`.INSTANCE -> navigate(Navigation.MarketingPreferences)
            `SettingsItems$MembershipCard`.INSTANCE -> navigate(Navigation.MembershipCard)
            `SettingsItems$Subscription`.INSTANCE -> navigate(Navigation.SubscriptionManagement)
            // The URL comes from the account hub provider; the action's outcome comes back through
            // onDataChanged.
            `SettingsItems$ChangeEmail`.INSTANCE -> navigate(Navigation.AccountHubAction(accountHubProvider.changeEmailUrl))
            `SettingsItems$ChangePassword`.INSTANCE -> navigate(Navigation.ChangePassword)
            `SettingsItems$Tips`.INSTANCE -> navigate(Navigation.Tips)
            `SettingsItems$DeleteAccount`.INSTANCE -> navigate(Navigation.AccountHubAction(accountHubProvider.deleteAccountUrl))
            `SettingsItems$Logout`.INSTANCE -> logOut()
        }
    }

    /**
     * Login is emitted only after execute returns; if it throws, no navigation happens, and
     * loading still goes back to false.
     */
    private fun logOut() = whileLoading {
        logoutUseCase.execute()
        navigate(Navigation.Login)
    }

    /**
     * Runs block in viewModelScope with loading raised, and finally resets it even when block
     * throws or the scope is cancelled. Overlapping calls share one flag, so the first to finish
     * clears it while the other still runs.
     */
    private fun whileLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                block()
            } finally {
                loading.value = false
            }
        }
    }

    /** The signed-in user as the saved token tells them; none for a guest. */
    private fun profileWidgetState(): ProfileWidgetViewState? {
        // A guest gets no widget at all.
        if (!accountService.isLoggedIn()) return null
        val user = accountService.getUserDataFromToken()
        // Missing name parts are skipped: first "ann" and last "lee" give "ann lee", only "ann"
        // gives "ann", and neither gives "".
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        // Initials take the upper-cased first letter of each space-separated word, so "ann lee"
        // gives "AL"; an empty name splits into one empty word with no letter, giving "".
        // isVerified is the verification value at this moment and does not follow later changes.
        return ProfileWidgetViewState(
            name = name,
            initials = name.split(' ').mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString(""),
            email = user.email,
            isPremium = accountService.isSubscriber(),
            isVerified = verificationService.verificationState.value,
        )
    }

    fun onShowWaypointsCheckedChanged(checked: Boolean) {
        // Only writes the key; the new value reaches viewState through dataStore.data.
        viewModelScope.launch { dataStore.edit(showWaypointsKey, checked) }
    }

    fun changeCompassVisibility(visible: Boolean) {
        // The compass goes through the use case, and viewState reads the result back under
        // CompassDataStoreProvider's key.
        viewModelScope.launch { updateCompassVisibility.execute(visible) }
    }

    fun onPrecisePointInfoCheckedChange(checked: Boolean) {
        // Same path as the waypoints switch, under its own key.
        viewModelScope.launch { dataStore.edit(showPrecisePointInfoKey, checked) }
    }

    fun onSupportClicked() = navigate(Navigation.Support)

    fun onBackClicked() = navigate(Navigation.Back)

    private fun navigate(navigation: Navigation) {
        // tryEmit drops the event instead of waiting when it cannot be buffered.
        navigationRequests.tryEmit(navigation)
    }

    companion object {
        /** Whether the map shows a followed route's waypoints. */
        val showWaypointsKey = booleanKey("show_waypoints_key")

        /** Whether the map shows the precise information of the point under its centre. */
        val showPrecisePointInfoKey = booleanKey("show_precise_point_info_key")

        /**
         * Sets the display order of sections and rows; the map section's three items are the ones
         * SettingsCategories draws as switches.
         */
        private val categories = listOf(
            Category(
                R.string.settings_category_preferences,
                listOf(
                    `SettingsItems$UnitsOfMeasurement`.INSTANCE,
                    `SettingsItems$ActivitySpeed`.INSTANCE,
                    `SettingsItems$ActivityAutoRecord`.INSTANCE,
                    `SettingsItems$TrackStyles`.INSTANCE,
                    `SettingsItems$Aerial3D`.INSTANCE,
                    `SettingsItems$HomeTab`.INSTANCE,
                    `SettingsItems$Notifications`.INSTANCE,
                    `SettingsItems$Tips`.INSTANCE,
                ),
            ),
            Category(
                R.string.settings_category_map,
                listOf(`SettingsItems$ShowCompass`.INSTANCE, `SettingsItems$ShowPrecisePointInfo`.INSTANCE, `SettingsItems$ShowWaypoints`.INSTANCE),
            ),
            Category(
                R.string.settings_category_privacy,
                listOf(`SettingsItems$Analytics`.INSTANCE, `SettingsItems$MarketingPreferences`.INSTANCE),
            ),
            Category(
                R.string.settings_category_account,
                listOf(`SettingsItems$Subscription`.INSTANCE, `SettingsItems$MembershipCard`.INSTANCE, `SettingsItems$ChangeEmail`.INSTANCE, `SettingsItems$ChangePassword`.INSTANCE, `SettingsItems$DeleteAccount`.INSTANCE, `SettingsItems$Logout`.INSTANCE),
            ),
        )
    }
}
