package uk.co.norralio.cyrilor.app.feature.account.preferences.store

import android.content.SharedPreferences

/**
 * Keeps the end dates of the user's subscription (the paid end date and the effective one, which
 * may include a grace period) across starts.
 */
class ExpiryStore(private val preferences: SharedPreferences) {

    fun removeEffectiveEndDate() = preferences.edit().remove(KEY_EFFECTIVE_END_DATE).apply()

    fun removeEndDate() = preferences.edit().remove(KEY_END_DATE).apply()

    private companion object {
        const val KEY_END_DATE = "subscription_end_date"
        const val KEY_EFFECTIVE_END_DATE = "subscription_effective_end_date"
    }
}
