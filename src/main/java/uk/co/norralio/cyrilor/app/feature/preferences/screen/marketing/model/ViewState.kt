/*
 * Holds the marketing preferences screen state as a list of checkable marketing items.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model

import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem
import uk.co.norralio.cyrilor.app.feature.settings.model.MarketingItem

data class ViewState(val items: List<CheckableItem<MarketingItem>>) {
    companion object {
        /**
         * Starting state with no items.
         */
        val EMPTY = ViewState(emptyList())
    }
}
