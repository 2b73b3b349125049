/*
 * Builds the LazyColumn content for the marketing screen, emitting one MarketingItem per entry in
 * the view state's items.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.ViewState

/**
 * Item checks go directly to updateMarketing on the passed view model.
 */
internal fun addMarketingItems(
    state: State<ViewState>,
    model: MarketingPreferencesViewModel,
): LazyListScope.() -> Unit =
    {
        items(state.value.items) { item ->
            MarketingItem(
                item = item,
                onItemChecked = model::updateMarketing,
            )
        }
    }
