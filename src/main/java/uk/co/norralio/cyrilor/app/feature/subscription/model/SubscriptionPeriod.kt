package uk.co.norralio.cyrilor.app.feature.subscription.model

import androidx.annotation.PluralsRes
import uk.co.norralio.cyrilor.R

/**
 * The units of a subscription period (ISO 8601 letters), each with its plural text.
 */
enum class SubscriptionPeriod(@PluralsRes private val stringRes: Int) {
    Y(R.plurals.subscription_period_years),
    M(R.plurals.subscription_period_months),
    W(R.plurals.subscription_period_weeks),
    D(R.plurals.subscription_period_days);

    @PluralsRes
    fun getStringRes(): Int = stringRes
}
