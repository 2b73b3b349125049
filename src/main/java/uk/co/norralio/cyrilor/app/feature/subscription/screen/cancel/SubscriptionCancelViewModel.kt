package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.time.service.DateHelper
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsSubChannel
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService

/** The store subscription being cancelled: its product and the day it stays active until, when known. */
data class SubscriptionCancelViewState(
    val productId: String? = null,
    val activeUntil: String? = null,
)

/** Where the cancel screen goes: back, keeping the subscription, or to the store's page of it, where it is cancelled. */
sealed interface SubscriptionCancelNavigation {
    data object GoBack : SubscriptionCancelNavigation

    data class CancelSubscription(val url: String) : SubscriptionCancelNavigation
}

/**
 * Keep or cancel the store subscription. The store cancels it: Cancel opens the store's page of the
 * subscription, and the screen closes when the user comes back from it.
 */
class SubscriptionCancelViewModel(
    private val subscriptionService: SubscriptionService,
    private val dateHelper: DateHelper,
    private val application: Application,
) : ViewModel() {
    private val viewStateFlow = MutableStateFlow(SubscriptionCancelViewState())
    val viewState: StateFlow<SubscriptionCancelViewState> = viewStateFlow.asStateFlow()

    private val dialogFlow = MutableStateFlow<AlertDialog?>(null)
    val dialog: StateFlow<AlertDialog?> = dialogFlow.asStateFlow()

    private val navigationEvents = MutableSharedFlow<SubscriptionCancelNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<SubscriptionCancelNavigation> = navigationEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            try {
                val subscription = subscriptionService.getActiveSubscriptions().firstOrNull { it.subChannel == OsSubChannel.ANDROID }
                viewStateFlow.value = SubscriptionCancelViewState(
                    productId = subscription?.productId,
                    activeUntil = subscription?.effectiveEndDate?.let(dateHelper::formatDate),
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                // without the product, the store's page of all the user's subscriptions opens
            }
        }
    }

    fun onContinueClick() {
        navigationEvents.tryEmit(SubscriptionCancelNavigation.GoBack)
    }

    fun onCancelClick() {
        navigationEvents.tryEmit(SubscriptionCancelNavigation.CancelSubscription(playStoreSubscriptionUrl(viewStateFlow.value.productId)))
    }

    fun onPlayStoreResult() {
        navigationEvents.tryEmit(SubscriptionCancelNavigation.GoBack)
    }

    fun onBackPress() {
        navigationEvents.tryEmit(SubscriptionCancelNavigation.GoBack)
    }

    fun onDialogDismissed() {
        dialogFlow.value = null
    }

    /** The store's page of the subscription [productId] of this app, or of all the user's subscriptions. */
    private fun playStoreSubscriptionUrl(productId: String?): String {
        val url = Uri.parse(PLAY_STORE_SUBSCRIPTIONS_URL).buildUpon()
        if (productId != null) url.appendQueryParameter("sku", productId).appendQueryParameter("package", application.packageName)
        return url.build().toString()
    }

    private companion object {
        const val PLAY_STORE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
