package uk.co.norralio.cyrilor.app.feature.home.model

/** What a tap on a quick action does: [onQuickActionSelected] with its card. */
interface QuickActionsSectionActions {
    fun onQuickActionSelected(card: QuickActionCard)
}
