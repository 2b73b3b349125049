/*
 * Turns store product details into a subscription option for a purchase screen and works out
 * per-month prices and savings between options. fromSubscriptionDetails builds the model and fills
 * pricePerMonthDisplayable straight away. savingsPercentage stays null until a caller runs
 * updateSavingsPercentage with the option to compare against. isBestPrice and checked are mutable
 * flags that callers set after construction.
 */
package uk.co.norralio.cyrilor.launch.subscribe.model

import android.content.res.Resources
import java.math.BigDecimal
import java.math.RoundingMode
import uk.co.norralio.api.billing.ProductDetails
import uk.co.norralio.api.billing.SubscriptionOfferDetails
import uk.co.norralio.api.billing.SubscriptionOfferDetailsPricing
import uk.co.norralio.cyrilor.util.SubscriptionPeriodUtil

data class OsSubscriptionModel(
    val sku: String,
    val name: String,
    val friendlyName: String,
    val price: String,
    val originalPriceAmountMicros: Long,
    val priceCurrencyCode: String,
    val trialLength: String,
    val trialAvailable: Boolean,
    val subscriptionPeriod: String,
    val subscriptionPeriodInMonths: Int,
    val isAnnual: Boolean,
    val offerToken: String,
    var isBestPrice: Boolean = false,
    var checked: Boolean = false
) {
    /**
     * Divides micros by months and by one million, then always rounds up to two decimals, so
     * 59,990,000 micros over 12 months (4.9991…) becomes 5.00.
     */
    val pricePerMonth: BigDecimal
        get() = BigDecimal(originalPriceAmountMicros.toDouble() / subscriptionPeriodInMonths / MICRO_FACTOR)
            .setScale(PRICE_SCALE, RoundingMode.UP)

    /**
     * Only set by updateDisplayablePricePerMonth, so it stays null until that runs.
     */
    var pricePerMonthDisplayable: String? = null
        private set

    /**
     * Stays null unless this option has the longer period and is cheaper per month than the one it
     * was compared with.
     */
    var savingsPercentage: Int? = null
        private set

    /**
     * @param activeSubscription This is the subscription which is currently checked/selected
     * */
    fun updateSavingsPercentage(activeSubscription: OsSubscriptionModel) {
        val activeSubPeriod = subscriptionPeriodInMonths
        val toCompareSubPeriod = activeSubscription.subscriptionPeriodInMonths
        // Equal or longer compared periods return early and leave any earlier value untouched, so
        // the field is never cleared here.
        if (toCompareSubPeriod >= activeSubPeriod) return

        // Long integer division truncates, so 60,000,000 micros over 12 months gives 5,000,000.
        // Against 10,000,000 micros for 1 month, the next line gives 100 × 5,000,000 / 10,000,000
        // = 50.
        val activeSubMonthlyPrice = originalPriceAmountMicros / activeSubPeriod
        val compareSubMonthlyPrice = activeSubscription.originalPriceAmountMicros / toCompareSubPeriod
        val savingsPercentage =
            (PERCENTAGE_FACTOR * (compareSubMonthlyPrice - activeSubMonthlyPrice) / compareSubMonthlyPrice)

        this.savingsPercentage = if (savingsPercentage > 0) savingsPercentage.toInt() else null
    }

    fun updateDisplayablePricePerMonth() {
        // Joins the currency code and the plain decimal with no separator or locale formatting,
        // for example "GBP5.00". A zero price gives null.
        pricePerMonthDisplayable = if (pricePerMonth > BigDecimal.ZERO) {
            priceCurrencyCode + pricePerMonth
        } else null
    }

    companion object {
        private const val FREE_TRIAL_OFFER_TAG = "trial-offer"
        private const val MICRO_FACTOR = 1000000
        private const val PRICE_SCALE = 2
        private const val PERCENTAGE_FACTOR = 100

        fun fromSubscriptionDetails(
            subscriptionDetails: ProductDetails,
            resources: Resources
        ): OsSubscriptionModel? {
            // The last offer is treated as the regular price.
            val regularOffer = subscriptionDetails.subscriptionOfferDetails?.lastOrNull()
            // With no offer tagged as a trial, this falls back to the regular offer. trialLength
            // then becomes empty, trialAvailable becomes false, and offerToken comes from that
            // regular offer.
            val freeTrialOffer = subscriptionDetails.subscriptionOfferDetails
                ?.firstOrNull { it.offerTags.contains(FREE_TRIAL_OFFER_TAG) } ?: regularOffer

            val freeTrialPricingPhase = freeTrialOffer?.pricing?.firstOrNull()
            val pricingPhase = regularOffer?.pricing?.firstOrNull()

            // Returns null if either offer or its first pricing phase is missing.
            return if (freeTrialOffer != null && freeTrialPricingPhase != null && pricingPhase != null) {
                OsSubscriptionModel(
                    sku = subscriptionDetails.productId,
                    name = subscriptionDetails.description,
                    friendlyName = SubscriptionPeriodUtil.parsePeriodToFriendlyName(
                        pricingPhase.billingPeriod,
                        resources,
                        subscriptionDetails.description
                    ),
                    price = pricingPhase.formattedPrice,
                    originalPriceAmountMicros = pricingPhase.priceAmountMicros,
                    priceCurrencyCode = pricingPhase.priceCurrencyCode,
                    trialLength =
                    if (freeTrialOffer.offerTags.contains(FREE_TRIAL_OFFER_TAG)) {
                        SubscriptionPeriodUtil.parsePeriodToFriendlyName(freeTrialPricingPhase.billingPeriod, resources)
                    } else "",
                    trialAvailable = freeTrialOffer.offerTags.contains(FREE_TRIAL_OFFER_TAG),
                    subscriptionPeriod = pricingPhase.billingPeriod,
                    subscriptionPeriodInMonths = SubscriptionPeriodUtil.parseToCustomPeriod(pricingPhase.billingPeriod).months,
                    isAnnual = SubscriptionPeriodUtil.isAnnual(pricingPhase.billingPeriod),
                    offerToken = freeTrialOffer.offerToken
                ).apply {
                    updateDisplayablePricePerMonth()
                }
            } else {
                null
            }
        }
    }
}
