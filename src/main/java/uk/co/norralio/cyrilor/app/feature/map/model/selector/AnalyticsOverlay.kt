package uk.co.norralio.cyrilor.app.feature.map.model.selector

/** A map selector item that analytics counts as an overlay while it is active. */
interface AnalyticsOverlay {
    val isActive: Boolean
}
