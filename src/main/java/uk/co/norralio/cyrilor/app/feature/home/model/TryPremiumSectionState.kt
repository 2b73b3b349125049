package uk.co.norralio.cyrilor.app.feature.home.model

/**
 * The try-premium card at [widget]'s place in the feed; [freeTrial] is the store's free-trial
 * period (as the store words it) when the store offers one.
 */
data class TryPremiumSectionState(val widget: Widget, val freeTrial: String? = null) : HomeSection {

    /** The card's two places: a small one at the top of the feed and a large one below the routes. */
    enum class Widget(val id: String, val priority: Int) {
        Small("UPSELL_SMALL", 1),
        Large("UPSELL_LARGE", 9),
    }

    override val priority: Int
        get() = widget.priority
    override val id: String
        get() = widget.id
}
