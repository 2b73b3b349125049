/*
 * Holds the subscription management screen's state and reacts to its clicks. Loading runs the
 * manageable-subscription use case on the injected dispatcher and maps the result to a view state,
 * or, when there is nothing to manage, sends the upsell navigation instead. Upgrading marks the
 * loaded state as busy, runs the store upgrade, shows a success dialog and reloads. The view state
 * and the dialog are state flows, while one-off navigation events go through a buffered channel.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.time.service.DateHelper
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsSubChannel
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.GetManageableSubscriptionsUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.UpgradeSubscriptionUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionDateInfo
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionInfoDetails
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementDialog
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementNavigation
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementViewState
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/**
 * The user's subscription as the back end and the store know it: a store subscription of this
 * store account, with its plan, the annual plan it can change to and its cancelling, or one bought
 * elsewhere, with where to manage it; each with the date it renews or ends.
 */
class SubscriptionManagementViewModel(
    private val analyticsService: AnalyticsService,
    private val subscriptionService: SubscriptionService,
    private val getManageableSubscriptionsUseCase: GetManageableSubscriptionsUseCase,
    private val upgradeSubscriptionUseCase: UpgradeSubscriptionUseCase,
    private val configuration: Configuration,
    private val toastManager: ToastManager,
    private val dateHelper: DateHelper,
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
) : ViewModel() {
    /**
     * Starts at Loading so the screen shows the spinner before the first load finishes.
     */
    private val viewStateFlow = MutableStateFlow<SubscriptionManagementViewState>(SubscriptionManagementViewState.Loading)
    val viewState: StateFlow<SubscriptionManagementViewState> = viewStateFlow.asStateFlow()

    /**
     * Null means no dialog; set after a successful upgrade and cleared by onDialogDismissed.
     */
    private val dialogFlow = MutableStateFlow<AlertDialog?>(null)
    val dialog: StateFlow<AlertDialog?> = dialogFlow.asStateFlow()

    /** Kept until the screen collects them: the upsell of a user with no subscription is sent before it does. */
    private val navigationEvents = Channel<SubscriptionManagementNavigation>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector, once, so a consumed event is not replayed
     * when the screen collects again.
     */
    val navigation: Flow<SubscriptionManagementNavigation> = navigationEvents.receiveAsFlow()

    init {
        loadSubscriptions()
    }

    /**
     * Public so a retry can run it again; resetting to Loading first also drops a stale error or
     * isUpgrading flag.
     */
    fun loadSubscriptions() {
        viewStateFlow.value = SubscriptionManagementViewState.Loading
        viewModelScope.launch(dispatcher) {
            val state = try {
                val subscription = getManageableSubscriptionsUseCase.execute()
                when {
                    // With no subscription the state is left at Loading and only the upsell
                    // navigation goes out, since the screen leaves for the upsell.
                    subscription == null -> {
                        navigationEvents.trySend(SubscriptionManagementNavigation.Upsell)
                        return@launch
                    }
                    // The && runs verifyProductBelongsToStoreUser only for the store's own
                    // channel; a subscription it rejects falls through to subscribedElsewhere.
                    subscription.subChannel == OsSubChannel.ANDROID && subscriptionService.verifyProductBelongsToStoreUser(subscription) ->
                        subscribedInPlayStore(subscription)
                    else -> subscribedElsewhere(subscription)
                }
            } catch (cancelled: CancellationException) {
                // CancellationException is an Exception, so it must be rethrown before the general
                // catch, or a cancelled load would show GeneralError.
                throw cancelled
            } catch (noConnection: IOException) {
                // Caught before Exception, so a network failure gets its own error instead of the
                // general one.
                SubscriptionManagementViewState.Error.NoInternetConnection
            } catch (failure: Exception) {
                SubscriptionManagementViewState.Error.GeneralError
            }
            viewStateFlow.value = state
        }
    }

    /** Changes the store subscription to the longer plan offered; the store shows its own purchase screen over [activity]. */
    fun onUpgradeClick(activity: Activity) {
        val state = viewStateFlow.value as? SubscriptionManagementViewState.Loaded.SubscribedInPlayStore ?: return
        val upgradeTo = state.upgradeableTo ?: return
        // Marks the upgrade as running, which disables the button.
        viewStateFlow.value = state.copy(isUpgrading = true)
        viewModelScope.launch(dispatcher) {
            try {
                // Any failure in the use case, such as no active store subscription to replace or
                // a failed store result, lands in the catch below as a toast.
                upgradeSubscriptionUseCase.execute(UpgradeSubscriptionUseCase.Params(activity, upgradeTo.sku))
                dialogFlow.value = if (upgradeTo.isAnnual) {
                    SubscriptionManagementDialog.UpgradeSuccessAnnual
                } else {
                    SubscriptionManagementDialog.UpgradeSuccessGeneric
                }
                // Reloading replaces the upgrading state with the subscription as it now stands.
                loadSubscriptions()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                toastManager.addToast(Toast(type = ToastType.Error(), message = R.string.subscription_upgrade_failed))
                // Putting back the state from before the click re-enables the upgrade button.
                viewStateFlow.value = state
            }
        }
    }

    fun cancelSubscription() {
        // trySend never suspends, so it can be called straight from a click handler.
        navigationEvents.trySend(SubscriptionManagementNavigation.Cancel)
    }

    fun onBackPress() {
        navigationEvents.trySend(SubscriptionManagementNavigation.Back)
    }

    fun onDialogDismissed() {
        dialogFlow.value = null
    }

    /**
     * Any failure raised while fetching the store's plans reaches loadSubscriptions' catches:
     * NoInternetConnection for an IOException, GeneralError otherwise.
     */
    private suspend fun subscribedInPlayStore(subscription: EntitlementProduct): SubscriptionManagementViewState {
        val plans = subscriptionService.retrieveSubscriptionDetails(null).requireValue()
            .map(OsSubscriptionModel::fromProductDetails)
        // first throws when no store plan has the subscription's productId, which ends as
        // GeneralError.
        val current = plans.first { it.sku == subscription.productId }
        // With a monthly current plan and plans [monthly, annual], the annual one is offered; with
        // an annual current plan nothing is, whatever the list holds.
        return SubscriptionManagementViewState.Loaded.SubscribedInPlayStore(
            subscription = current,
            upgradeableTo = plans.firstOrNull { it.isAnnual && !current.isAnnual },
            cancellable = subscription.cancellationDate == null,
            dateInfo = dateInfoOf(subscription),
        )
    }

    /** Bought on another platform: managed and cancelled there; a channel with no name (admin panel, account hub) is not one the user can manage. */
    private fun subscribedElsewhere(subscription: EntitlementProduct): SubscriptionManagementViewState {
        val channel = subscription.subChannel
        // Returned rather than thrown, so it becomes the view state directly without passing
        // through loadSubscriptions' catches.
        if (channel == null || channel.channelNameRes == NO_CHANNEL_NAME) return SubscriptionManagementViewState.Error.GeneralError
        // An iOS purchase links to the change-subscription page; every other channel gets the
        // general help page.
        val helpUrl = if (channel == OsSubChannel.IOS) SubscriptionUrls.IOS_CHANGE_SUBSCRIPTION_URL else SubscriptionUrls.SUBSCRIPTION_HELP_URL
        return SubscriptionManagementViewState.Loaded.SubscribedElsewhere(
            infoData = SubscriptionInfoDetails(
                primaryText = SubscriptionInfoDetails.PrimaryText(
                    R.string.subscription_management_subscribed_through,
                    application.getString(channel.channelNameRes),
                ),
                secondaryText = R.string.subscription_management_elsewhere_message,
                actionName = R.string.subscription_management_help,
                action = { openInBrowser(helpUrl) },
            ),
            dateInfo = dateInfoOf(subscription),
        )
    }

    /** When the subscription renews, or, once cancelled, when it ends. */
    private fun dateInfoOf(subscription: EntitlementProduct): SubscriptionDateInfo? {
        val date = subscription.effectiveEndDate?.let(dateHelper::formatDate) ?: return null
        // A cancellation date switches the label from renews to ends; the date shown is the
        // effective end date either way.
        val label = if (subscription.cancellationDate == null) R.string.subscription_management_renews_on else R.string.subscription_management_ends_on
        return SubscriptionDateInfo(label, date)
    }

    private fun openInBrowser(url: String) {
        // FLAG_ACTIVITY_NEW_TASK is required because the Application context is not an Activity.
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        /**
         * The marker compared with channelNameRes in subscribedElsewhere.
         */
        const val NO_CHANNEL_NAME = -1
    }
}
