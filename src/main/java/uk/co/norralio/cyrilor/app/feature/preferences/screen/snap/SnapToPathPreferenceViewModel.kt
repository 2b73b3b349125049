/*
 * Keeps the switch in a StateFlow that is filled once from the data store when the view model is
 * created. Toggles change it in memory, and sync writes it back. Navigation requests are set on
 * LiveData for an observer to act on.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.snap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.model.Navigation
import uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionUrls
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/** The snap-to-path setting (new routes drawn along paths), kept in the app's data store; sync stores the edit. */
class SnapToPathPreferenceViewModel(private val dataStore: OsDataStore) : ViewModel() {
    private val navigationEvents = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = navigationEvents
    /**
     * Public and mutable. It reads false until the read in init completes.
     */
    val isSnapOn = MutableStateFlow(false)

    init {
        // first() takes one snapshot, so later changes in the store are not followed. A missing
        // key reads as false.
        viewModelScope.launch { isSnapOn.value = dataStore.data.first()[snapToPathKey] ?: false }
    }

    fun onSnapToggled(isOn: Boolean) {
        isSnapOn.value = isOn
    }

    fun onLearnMoreClicked() {
        navigationEvents.value = Navigation.OpenUrl(SubscriptionUrls.SUBSCRIPTION_HELP_URL)
    }

    fun onBackClicked() {
        navigationEvents.value = Navigation.GoBack
    }

    fun sync() {
        // Writes whatever isSnapOn holds when sync is called, whether or not it was toggled.
        viewModelScope.launch { dataStore.edit(snapToPathKey, isSnapOn.value) }
    }

    companion object {
        val snapToPathKey = booleanKey("snap_to_path")
    }
}
