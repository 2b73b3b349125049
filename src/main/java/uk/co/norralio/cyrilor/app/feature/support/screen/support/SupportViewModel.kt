/*
 * Serves the support screen's fixed list of five entries and maps each click to a
 * SupportNavigation event on a shared flow that the screen collects. FAQ and Contact us become web
 * pages named by string resources; the other entries lead to their own destinations.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem
import uk.co.norralio.cyrilor.app.feature.support.model.SupportNavigation

/** The support screen: its [supportItems] and the [navigation] that a click on one of them asks for. */
class SupportViewModel @Inject constructor() : ViewModel() {
    val supportItems: StateFlow<List<SupportItem>> = MutableStateFlow(
        listOf(
            SupportItem.MapLegends,
            SupportItem.FAQ,
            SupportItem.ContactUs,
            SupportItem.Feedback,
            SupportItem.About,
        )
    ).asStateFlow()

    /**
     * There is no replay, so events sent while nothing collects are dropped. One buffer slot lets
     * tryEmit return without suspending while a collector is busy.
     */
    private val navigationEvents = MutableSharedFlow<SupportNavigation>(extraBufferCapacity = 1)

    val navigation: SharedFlow<SupportNavigation> = navigationEvents.asSharedFlow()

    fun onItemClicked(item: SupportItem) {
        // The when has one branch for each SupportItem, and as an argument it must be exhaustive,
        // so a new entry does not compile until it is mapped here.
        navigationEvents.tryEmit(
            when (item) {
                SupportItem.MapLegends -> SupportNavigation.MapLegends
                SupportItem.FAQ -> SupportNavigation.OpenWeb(R.string.about_cyrilor_help)
                SupportItem.ContactUs -> SupportNavigation.OpenWeb(R.string.about_cyrilor_contact_us)
                SupportItem.Feedback -> SupportNavigation.Feedback
                SupportItem.About -> SupportNavigation.About
            }
        )
    }

    fun onBackClicked() {
        // Going back uses the same one-slot flow as item clicks, so a click and a back press that
        // arrive together can lose one of the two events.
        navigationEvents.tryEmit(SupportNavigation.GoBack)
    }
}
