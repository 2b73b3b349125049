/*
 * Backs the account screen by exposing user data, account-hub results, logout progress and
 * navigation events as LiveData, written with postValue from coroutines on the injected IO
 * dispatcher. Construction posts a model built from the token's user data, then keeps a sync flag
 * updated from the route sync flow; that flag later picks the logout dialog text. Clicks become
 * navigation events, and account-hub results return through onDataChanged, which maps the URI to a
 * hub state and may refresh user data or start logout. Logout moves its state from InProgress to
 * Completed or Error.
 */
package uk.co.norralio.cyrilor.myaccount

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.domain.interactor.GetUserDetailsUseCase
import uk.co.norralio.domain.interactor.LogoutUseCase
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider
import uk.co.norralio.cyrilor.account.role.Role
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.myaccount.AccountHubState.AccountHubCancel
import uk.co.norralio.cyrilor.myaccount.AccountHubState.AccountHubDelete
import uk.co.norralio.cyrilor.myaccount.AccountHubState.AccountHubError
import uk.co.norralio.cyrilor.myaccount.AccountHubState.AccountHubSuccess
import uk.co.norralio.cyrilor.myaccount.MyAccountNavigation.AccountHubAction
import uk.co.norralio.cyrilor.myaccount.MyAccountNavigation.AppIntro
import uk.co.norralio.cyrilor.myaccount.MyAccountNavigation.LogoutConfirmation
import uk.co.norralio.cyrilor.myaccount.MyAccountNavigation.SubscriptionManagement
import uk.co.norralio.cyrilor.myaccount.MyAccountNavigation.SubscriptionUpgrade
import uk.co.norralio.cyrilor.routes.service.RouteSyncService
import uk.co.norralio.cyrilor.user.authentication.User
import uk.co.norralio.cyrilor.util.SingleEvent

class MyAccountViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val userDetailsUseCase: GetUserDetailsUseCase,
    private val accountService: AccountService,
    private val routeSyncService: RouteSyncService,
    private val accountHubProvider: AccountHubProvider,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher,
    application: Application
) : AndroidViewModel(application) {

    private val _navigation = SingleEvent<MyAccountNavigation?>()
    private val _data = MutableLiveData<MyAccountData>()
    private val _accountHubState = MutableLiveData<AccountHubState>()
    /**
     * Starts as Idle, so observers get a state before any logout is attempted.
     */
    private val _logoutState = MutableLiveData<LogoutState>(LogoutState.Idle)

    val navigation: LiveData<MyAccountNavigation?> = _navigation.asLiveData()
    val data: LiveData<MyAccountData> = _data.asLiveData()
    val accountHubState: LiveData<AccountHubState> = _accountHubState.asLiveData()
    val logoutState: LiveData<LogoutState> = _logoutState.asLiveData()

    /**
     * Written by the flow collector on the IO dispatcher and read by getDialogMessage on the
     * caller's thread, so the latest value must be visible across threads.
     */
    @Volatile
    var isSyncInProgress = false

    init {
        // Gives the screen data from the token straight away, before any getUserData call fetches
        // fresh details.
        _data.postValue(createDataModel(accountService.getUserDataFromToken()))
        viewModelScope.launch(dispatcher) {
            routeSyncService.isSyncInProgress().collectLatest { isSyncInProgress ->
                this@MyAccountViewModel.isSyncInProgress = isSyncInProgress
            }
        }
    }

    /**
     * The flag is true only on the account-hub success path, so AccountHubSuccess is posted after
     * the refreshed data. On failure the error is only logged; data keeps its old value and no hub
     * state is posted.
     */
    fun getUserData(isAccountHubTriggerAction: Boolean = false) {
        viewModelScope.launch(dispatcher) {
            runCatching { createDataModel(userDetailsUseCase.execute()) }
                .onSuccess {
                    _data.postValue(it)
                    if (isAccountHubTriggerAction) {
                        _accountHubState.postValue(AccountHubSuccess)
                    }
                }
                .onFailure { Timber.e(it, "Error while handling user data: $it") }
        }
    }

    fun onDataChanged(uri: Uri?) {
        when {
            // The checks run in order, so a delete URI wins over success or cancel. A null URI, or
            // one matching no check, ends in AccountHubError.
            uri != null && accountHubProvider.isUriWithDeleteAccount(uri) -> {
                _accountHubState.postValue(AccountHubDelete)
                onLogoutConfirmed()
            }
            uri != null && accountHubProvider.isUriSuccessful(uri) -> getUserData(true)
            uri != null && accountHubProvider.isUriCanceled(uri) -> _accountHubState.postValue(
                AccountHubCancel
            )
            else -> _accountHubState.postValue(AccountHubError)
        }
    }

    fun onLogoutClicked() {
        postNavigation(LogoutConfirmation(getDialogMessage()))
    }

    fun onLogoutConfirmed() {
        // Posted before the coroutine starts, so the UI can show progress at once.
        _logoutState.postValue(LogoutState.InProgress)

        viewModelScope.launch(dispatcher) {
            runCatching { logoutUseCase.execute() }
                .onSuccess {
                    _logoutState.postValue(LogoutState.Completed)
                    // Navigation to the intro happens only after a successful logout; a failure
                    // posts Error and stays on the screen.
                    postNavigation(AppIntro)
                }
                .onFailure {
                    Timber.e(it, "error during logout operation")
                    _logoutState.postValue(LogoutState.Error)
                }
        }
    }

    private fun getDialogMessage(): Int {
        // For example, while a route sync is running the dialog shows logout_sync_sub_msg instead
        // of logout_sub_msg.
        return when (isSyncInProgress) {
            true -> R.string.logout_sync_sub_msg
            else -> R.string.logout_sub_msg
        }
    }

    fun onEmailEditClicked() {
        postNavigation(AccountHubAction(accountHubProvider.getChangeEmailUrl()))
    }

    fun onDeleteAccountClicked() {
        postNavigation(AccountHubAction(accountHubProvider.getDeleteAccountUrl()))
    }

    fun onEditSubscriptionClicked() {
        postNavigation(SubscriptionManagement)
    }

    fun onUpgradeClicked() {
        postNavigation(SubscriptionUpgrade)
    }

    /**
     * The subscriber flag comes from the account service's role check when the model is built, not
     * from the User passed in.
     */
    private fun createDataModel(user: User) = MyAccountData(
        user = user,
        isUserSubscriber = accountService.isRoleOf(Role.SUBSCRIBER)
    )

    private fun postNavigation(navigation: MyAccountNavigation?) {
        _navigation.postValue(navigation)
    }
}
