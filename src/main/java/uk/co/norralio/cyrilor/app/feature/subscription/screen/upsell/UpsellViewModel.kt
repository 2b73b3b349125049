package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellNavigation

/**
 * The upsell screens' view model. MainScreen observes its [navigation] (skip, or success with the
 * link to open after the purchase).
 */
class UpsellViewModel @Inject constructor() : ViewModel() {
    private val navigationEvents = MutableSharedFlow<UpsellNavigation>(extraBufferCapacity = 1)

    val navigation: SharedFlow<UpsellNavigation> = navigationEvents.asSharedFlow()
}
