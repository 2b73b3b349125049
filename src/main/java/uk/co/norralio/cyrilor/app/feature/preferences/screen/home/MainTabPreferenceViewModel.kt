/*
 * Keeps the chosen start tab in a private shared preferences file under the tab's enum name. The
 * choice is read once when the ViewModel is built. After that, onTabSelected writes the file and
 * updates selectedTab together. Back is a one-off event for the host to act on.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.model.Navigation

/**
 * The home tab preference: the bottom navigation's [tabs] and the [selectedTab] the app starts
 * on, kept in the app's preferences.
 */
class MainTabPreferenceViewModel @Inject constructor(context: Context) : ViewModel() {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The choice is looked up by enum name, e.g. "Maps" gives Tab.Maps. A missing or unknown name
     * falls back to Home, so renaming an entry resets users' choice.
     */
    private val selected = MutableStateFlow(
        Tab.entries.firstOrNull { it.name == preferences.getString(KEY_HOME_TAB, null) } ?: Tab.Home
    )

    private val navigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)

    /**
     * The tab list never changes and holds every tab in declaration order.
     */
    val tabs: StateFlow<List<Tab>> = MutableStateFlow(Tab.entries.toList()).asStateFlow()

    val selectedTab: StateFlow<Tab> = selected.asStateFlow()

    val navigationEvents: SharedFlow<Navigation> = navigation.asSharedFlow()

    fun onTabSelected(tab: Tab) {
        // apply writes in the background, and the state is updated at once without waiting for the
        // write.
        preferences.edit().putString(KEY_HOME_TAB, tab.name).apply()
        selected.value = tab
    }

    fun onBackClicked() {
        // With no collector the event is dropped, since nothing is replayed.
        navigation.tryEmit(Navigation.GoBack.instance)
    }

    private companion object {
        const val PREFERENCES = "main_tab_preferences"
        const val KEY_HOME_TAB = "home_tab"
    }
}
