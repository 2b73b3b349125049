package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.Navigation
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferencesProvider
import uk.co.norralio.cyrilor.app.feature.settings.model.AnalyticsItem
import uk.co.norralio.preferences.Preferences

/**
 * The analytics preferences: usage analytics (the opt-in that [AnalyticsPreferencesProvider] reads)
 * and the map's usage data, each a switch kept in the app's preferences.
 */
class AnalyticsViewModel(
    private val preferences: Preferences,
    /** The app's analytics, for the consent screen's events. */
    val analytics: AnalyticsHelper,
) : ViewModel() {
    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    private val mutableItems = MutableStateFlow(readItems())

    val items: StateFlow<List<CheckableItem<AnalyticsItem>>> = mutableItems.asStateFlow()
    val navigation: Flow<Navigation> = navigationEvents.asSharedFlow()

    /** Turns usage analytics on or off. */
    fun applyAnalyticsEventTriggers(isEnabled: Boolean) = onItemChecked(AnalyticsItem.UsageAnalytics.INSTANCE, isEnabled)

    /** Turns the map's usage data (its telemetry) on or off. */
    fun setAllowMapboxAnalytics(isEnabled: Boolean) = onItemChecked(AnalyticsItem.MapboxTelemetry.INSTANCE, isEnabled)

    fun onItemChecked(item: AnalyticsItem, isChecked: Boolean) {
        preferences.setBoolean(item.key(), isChecked)
        mutableItems.value = readItems()
    }

    fun onBackClicked() {
        navigationEvents.tryEmit(Navigation.Back.instance)
    }

    private fun readItems() = listOf(AnalyticsItem.UsageAnalytics.INSTANCE, AnalyticsItem.MapboxTelemetry.INSTANCE)
        .map { CheckableItem<AnalyticsItem>(it, preferences.getBoolean(it.key(), false)) }

    private fun AnalyticsItem.key() =
        if (this is AnalyticsItem.UsageAnalytics) AnalyticsPreferencesProvider.ANALYTICS_ENABLED_KEY else MAP_USAGE_DATA_KEY

    companion object {
        /** Whether the map's anonymous usage data is shared. */
        const val MAP_USAGE_DATA_KEY = "map_usage_data_enabled_key"
    }
}
