package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model

data class ViewState(val items: List<ListItem>) {
    companion object {
        /**
         * One shared instance holding no items.
         */
        val EMPTY = ViewState(emptyList())
    }
}
