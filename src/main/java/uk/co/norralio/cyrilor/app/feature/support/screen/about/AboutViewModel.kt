/*
 * Serves the about screen's fixed list, which is every AboutItem entry in declaration order, and
 * turns clicks into one-off AboutNavigation events on a shared flow.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.support.model.AboutItem
import uk.co.norralio.cyrilor.app.feature.support.model.AboutNavigation

/** The about screen: its [items] and the [navigation] that a click on one of them asks for. */
class AboutViewModel @Inject constructor() : ViewModel() {
    val items: StateFlow<List<AboutItem>> = MutableStateFlow(AboutItem.entries.toList()).asStateFlow()

    /**
     * There is no replay, so an event sent while nothing collects is lost. The one-slot buffer
     * lets tryEmit succeed without suspending while a collector is busy, and a second event sent
     * before the collector catches up is dropped.
     */
    private val navigationEvents = MutableSharedFlow<AboutNavigation>(extraBufferCapacity = 1)

    val navigation: SharedFlow<AboutNavigation> = navigationEvents.asSharedFlow()

    fun onItemClicked(item: AboutItem) {
        // Only the URL resource is sent; the screen that collects the event opens the page.
        navigationEvents.tryEmit(AboutNavigation.OpenWeb(item.urlRes))
    }

    fun onBackClicked() {
        navigationEvents.tryEmit(AboutNavigation.GoBack)
    }
}
