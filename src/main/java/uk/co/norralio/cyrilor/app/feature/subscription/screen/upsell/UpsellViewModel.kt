package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.api.billing.BillingManagerResponseCode
import uk.co.norralio.api.billing.ProductType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.GeneralBenefit
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellDialog
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellNavigation
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService

/**
 * The upsell screens' view model: the plans (the back end's products, priced by the store), the
 * selected plan and its purchase, and the dialogs. MainScreen observes its [navigation] (skip, or
 * success with the link to open after the purchase).
 */
class UpsellViewModel @Inject constructor(
    private val context: Context,
    private val subscriptionService: SubscriptionService,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val featureConfig: AppFeatureConfig,
) : ViewModel() {
    private val navigationEvents = MutableSharedFlow<UpsellNavigation>(extraBufferCapacity = 1)

    val navigation: SharedFlow<UpsellNavigation> = navigationEvents.asSharedFlow()

    private val mutableViewState = MutableStateFlow<UpsellViewState>(UpsellViewState.Loading)

    val viewState: StateFlow<UpsellViewState> = mutableViewState.asStateFlow()

    private val mutableDialog = MutableStateFlow<UpsellDialog?>(null)

    val dialog: StateFlow<UpsellDialog?> = mutableDialog.asStateFlow()

    /** Loads the plans; a user who is already premium is told so instead of being sold a plan. */
    fun loadPlans() {
        mutableViewState.value = UpsellViewState.Loading
        if (isPremiumUserUseCase.execute()) {
            mutableDialog.value = UpsellDialog.Alert.AlreadySubscriberDialog
        }
        viewModelScope.launch {
            mutableViewState.value = try {
                val details = subscriptionService.retrieveSubscriptionDetails(null)
                val plans = details.responseValue.orEmpty().map(OsSubscriptionModel::fromProductDetails)
                if (details.responseCode != BillingManagerResponseCode.OK || plans.isEmpty()) {
                    UpsellViewState.Error.GeneralError
                } else {
                    loadedState(plans, plans.firstOrNull { it.isAnnual } ?: plans.first())
                }
            } catch (exception: IOException) {
                UpsellViewState.Error.InternetConnectionError
            }
        }
    }

    fun onPlanSelected(plan: OsSubscriptionModel) {
        updateLoadedState { loaded -> loaded.copy(selectedPlan = plan, subscribeButtonText = subscribeButtonText(plan)) }
    }

    /**
     * Buys the selected plan in the store and sends the receipt to the back end. A purchase the user
     * cancels leaves the plans as they are; one the store refuses shows the error.
     */
    fun onSubscribeClick(activity: Activity?) {
        val plan = (viewState.value as? UpsellViewState.Loaded)?.selectedPlan ?: return
        updateLoadedState { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = subscriptionService.initPurchasing(activity, plan.sku, ProductType.SUBSCRIPTIONS, "", null)
            val purchases = result.responseValue.orEmpty()
            when {
                result.responseCode == BillingManagerResponseCode.OK && purchases.isNotEmpty() -> {
                    purchases.forEach { subscriptionService.handlePurchase(it, null, null) }
                    updateLoadedState { it.copy(isLoading = false) }
                    mutableDialog.value = UpsellDialog.SubscribeSuccess(emptyList())
                }
                result.responseCode == BillingManagerResponseCode.USER_CANCELED ->
                    updateLoadedState { it.copy(isLoading = false) }
                else -> mutableViewState.value = UpsellViewState.Error.GeneralError
            }
        }
    }

    /** The welcome-to-premium dialog (HomeFragment's WelcomePremium): the one a completed subscription shows. */
    fun requestWelcomeDialog() {
        mutableDialog.value = UpsellDialog.SubscribeSuccess(emptyList())
    }

    /** Closing the welcome dialog that Home asked for: Home stays, as there is no upsell to leave. */
    fun onWelcomeDialogClosed() {
        mutableDialog.value = null
    }

    /** Closing a dialog: the already-subscriber and success dialogs leave the upsell. */
    fun onDialogClosed(dialog: UpsellDialog) {
        mutableDialog.value = null
        if (dialog is UpsellDialog.Alert.AlreadySubscriberDialog || dialog is UpsellDialog.SubscribeSuccess) {
            navigationEvents.tryEmit(UpsellNavigation.Skip)
        }
    }

    private fun loadedState(plans: List<OsSubscriptionModel>, selectedPlan: OsSubscriptionModel) =
        UpsellViewState.Loaded.General(
            benefits = listOf(GeneralBenefit.Maps, GeneralBenefit.Offline, GeneralBenefit.SnapToPath),
            selectedPlan = selectedPlan,
            plans = plans,
            features = emptyList(),
            priceInformation = context.getString(R.string.upsell_price_information),
            subscribeButtonText = subscribeButtonText(selectedPlan),
            onboardingUpsellVariant = featureConfig.features.getFeature(Feature.OnboardingUpsellScreen::class.java).variant,
        )

    private fun subscribeButtonText(plan: OsSubscriptionModel): String =
        context.getString(R.string.upsell_subscribe_button_text, plan.price, plan.subscriptionLength)

    private fun updateLoadedState(update: (UpsellViewState.Loaded.General) -> UpsellViewState.Loaded.General) {
        mutableViewState.update { state -> if (state is UpsellViewState.Loaded.General) update(state) else state }
    }
}
