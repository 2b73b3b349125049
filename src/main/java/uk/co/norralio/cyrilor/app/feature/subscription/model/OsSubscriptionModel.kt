package uk.co.norralio.cyrilor.app.feature.subscription.model

import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject
import uk.co.norralio.api.billing.ProductDetails

/**
 * A subscription plan of the store: its [sku], display [price], its length ([billingPeriod] in ISO
 * 8601, such as P1Y, and [subscriptionLength], such as "year"), and any promotional offer or free
 * trial.
 */
data class OsSubscriptionModel(
    val sku: String,
    val price: String,
    val promoOffer: SubscriptionOffer?,
    val friendlyName: String,
    val subscriptionLength: String,
    val billingPeriod: String,
    val freeTrial: SubscriptionOffer.Trial?,
    val priceAmountMicros: Long = 0,
    val priceCurrencyCode: String = "",
) {
    val isAnnual: Boolean
        get() = billingPeriod == ANNUAL_PERIOD

    /** The price spread over the plan's months, rounded up to the cent. */
    val pricePerMonth: BigDecimal
        get() = BigDecimal(priceAmountMicros).divide(BigDecimal(MICROS * if (isAnnual) 12 else 1), 2, RoundingMode.UP)

    companion object {
        private const val ANNUAL_PERIOD = "P1Y"
        private const val MICROS = 1_000_000L
        private val TRIAL_DAYS = Regex("P(\\d+)D")
        private val TRIAL_WEEKS = Regex("P(\\d+)W")

        /** The plan of a store product; the period and free trial come from the store's own details (its JSON). */
        fun fromProductDetails(details: ProductDetails): OsSubscriptionModel {
            val json = runCatching { JSONObject(details.originalJson) }.getOrNull()
            val billingPeriod = json?.optString("subscriptionPeriod").orEmpty()
            val trialPeriod = json?.optString("freeTrialPeriod").orEmpty()
            val trialDays = TRIAL_DAYS.matchEntire(trialPeriod)?.groupValues?.get(1)?.toInt()
                ?: TRIAL_WEEKS.matchEntire(trialPeriod)?.groupValues?.get(1)?.toInt()?.times(7)
            val trial = trialDays?.let { SubscriptionOffer.Trial.Usual(it) }
            return OsSubscriptionModel(
                sku = details.sku,
                price = details.price,
                promoOffer = trial,
                friendlyName = details.title,
                subscriptionLength = if (billingPeriod == ANNUAL_PERIOD) "year" else "month",
                billingPeriod = billingPeriod,
                freeTrial = trial,
                priceAmountMicros = details.priceAmountMicros,
                priceCurrencyCode = details.priceCurrencyCode,
            )
        }
    }
}
