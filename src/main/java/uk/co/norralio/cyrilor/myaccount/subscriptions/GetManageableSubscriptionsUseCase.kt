/*
 * Builds the UI state for the subscription management page by running a chain of checks on the
 * user's first active subscription. Each check can stop early with a ManageableSubscriptions
 * carrying an InfoType. With no active subscription it falls back to the latest historical one.
 * For a Play Store subscription owned by the current store user, it lists products whose billing
 * period is at least as long as the active one. Anything thrown along the way becomes a generic
 * error state.
 */
package uk.co.norralio.cyrilor.myaccount.subscriptions

import javax.inject.Inject
import uk.co.norralio.api.billing.ProductDetails
import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.cyrilor.myaccount.subscriptions.model.InfoType
import uk.co.norralio.cyrilor.myaccount.subscriptions.model.ManageableSubscriptions
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct
import uk.co.norralio.cyrilor.subscription.model.OsSubChannel
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService
import uk.co.norralio.cyrilor.user.UserOriginRepository
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.cyrilor.util.SubscriptionPeriodUtil

/**
 * UseCase that verifies whether the user is allowed to see the Subscriptions page
 */
class GetManageableSubscriptionsUseCase @Inject constructor(
    private val subscriptionService: SubscriptionService,
    private val userOriginRepository: UserOriginRepository
) : UseCase<ManageableSubscriptions> {

    /**
     * Catching Throwable means failures from any service call, including requireValue on the
     * product details, come back as InfoType.ERROR instead of reaching the caller.
     */
    override suspend fun execute(): ManageableSubscriptions = try {
        generateManageableSubscriptions()
    } catch (ex: Throwable) {
        ManageableSubscriptions(error = InfoType.ERROR)
    }

    /**
     * After each check applied to the current subscription the logic may either return a UI state that will be rendered
     * or continue to the verification process
     */
    private suspend fun generateManageableSubscriptions(): ManageableSubscriptions {
        // Current subscription is mandatory to perform any checks
        val currentSubscription = subscriptionService.getActiveSubscriptions()?.firstOrNull()

        // Only the first active entry is checked; a null list and an empty list both take the
        // historical path.
        return if (currentSubscription == null) {
            getActiveHistoricalSubscriptionData()
        } else {
            // Invalid sub channels
            if (currentSubscription.subChannel == OsSubChannel.ADMIN_PANEL ||
                currentSubscription.subChannel == OsSubChannel.ACCOUNT_HUB
            ) {
                // Subscriptions from these two channels get only the error type, with no dates or
                // channel.
                ManageableSubscriptions(error = InfoType.INVALID_SUB_CHANNEL)
            } else if (currentSubscription.subChannel != OsSubChannel.ANDROID) {
                // Any other non-Android channel still reports its channel and dates alongside
                // OTHER_PLATFORM.
                ManageableSubscriptions(
                    subChannel = currentSubscription.subChannel,
                    expirationDate = currentSubscription.effectiveEndDate,
                    cancellationDate = currentSubscription.cancellationDate,
                    error = InfoType.OTHER_PLATFORM
                )
            } else {
                // Verify Play Store user
                val validUser = subscriptionService.verifyProductBelongsToStoreUser(currentSubscription)
                // A Play Store subscription under a different store account shows its dates but no
                // upgrade options.
                if (!validUser)
                    ManageableSubscriptions(
                        expirationDate = currentSubscription.effectiveEndDate,
                        cancellationDate = currentSubscription.cancellationDate,
                        error = InfoType.DIFFERENT_STORE_USER
                    )
                else {
                    getActiveAndUpgradableSubscriptions(currentSubscription)
                }
            }
        }
    }

    @SuppressWarnings("NestedBlockDepth")
    private suspend fun getActiveAndUpgradableSubscriptions(activeSubscription: EntitlementProduct): ManageableSubscriptions {
        // Retrieve a List<ProductDetails> of available subscription products
        val subscriptions = subscriptionService.retrieveSubscriptionDetails(
            userOriginRepository.getUserOrigin().countryCode
        ).requireValue()

        // The current sub will be included in the subscriptions list, can therefore extract the billing period
        val activeSubDetails = subscriptions.firstOrNull { it.productId == activeSubscription.productId }
            ?: return ManageableSubscriptions(error = InfoType.ERROR)

        // Missing offers, pricing or billing period on the active product are treated as an error,
        // because the filter below needs a period to compare against.
        val activeSubPeriod = subscriptionPeriod(activeSubDetails)
            ?: return ManageableSubscriptions(error = InfoType.ERROR)

        val upgradableSubs = subscriptions
            .filter { productDetails ->
                // Filter subscriptions that are longer or equal to the active subscription period
                subscriptionPeriod(productDetails)?.let {
                    // Products whose period cannot be read are dropped. The active product always
                    // passes, since its period equals itself. For example, with a one-month active
                    // plan, one-month and one-year products stay and a one-week product goes, as
                    // judged by isLongerOrEqual.
                    SubscriptionPeriodUtil.parseToCustomPeriod(it).isLongerOrEqual(SubscriptionPeriodUtil.parseToCustomPeriod(activeSubPeriod))
                } ?: false
            }

        // The active product remains inside upgradableSubscriptions; activeSubscriptionId is what
        // identifies it there.
        return ManageableSubscriptions(
            upgradableSubscriptions = upgradableSubs,
            activeSubscriptionId = activeSubscription.productId,
            subChannel = activeSubscription.subChannel,
            expirationDate = activeSubscription.effectiveEndDate,
            cancellationDate = activeSubscription.cancellationDate
        )
    }

    /**
     * Yields at most one element: the first subscription in the account's list, and only when the
     * account is premium and that entry's effective end date falls today.
     */
    private suspend fun verifyLastHistoricalSubscription(): List<EntitlementProduct> {
        val subscriptions = subscriptionService.getAllSubscriptions()
        val historicalSubscription = subscriptions.subscriptions.content.firstOrNull()
        return if (subscriptions.isPremium && historicalSubscription != null && OsTimeUtil.isItTheSameDayAsToday(historicalSubscription.effectiveEndDate)) {
            listOf(historicalSubscription)
        } else emptyList()
    }

    private suspend fun getActiveHistoricalSubscriptionData(): ManageableSubscriptions {
        val activeHistoricalSubscription = verifyLastHistoricalSubscription().firstOrNull()

        return if (activeHistoricalSubscription == null) {
            ManageableSubscriptions()
        } else {
            // The channel is set to ANDROID regardless of the historical entry's own channel.
            ManageableSubscriptions(
                subChannel = OsSubChannel.ANDROID,
                error = InfoType.SUBSCRIPTION_EXPIRED
            )
        }
    }

    /**
     * Reads the first pricing phase of the last offer; a null at any step makes the result null,
     * which callers treat as no period.
     */
    private fun subscriptionPeriod(productDetails: ProductDetails) = productDetails.subscriptionOfferDetails?.lastOrNull()
        ?.pricing
        ?.firstOrNull()
        ?.billingPeriod
}
