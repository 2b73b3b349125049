package uk.co.norralio.cyrilor.app.feature.rateMyApp.service

import uk.co.norralio.preferences.datastore.DataStorePreferences

// Increments the integer counter stored under [key], starting from 0 when absent.
class PreferenceEditAction(
    private val key: DataStorePreferences.Key<Int>,
) : (DataStorePreferences) -> Unit {
    override fun invoke(preferences: DataStorePreferences) {
        // For example, a stored 4 becomes 5. At Int.MAX_VALUE the addition wraps to Int.MIN_VALUE.
        val count = (preferences.get(key) ?: 0) + 1
        preferences.set(key, count)
    }
}
