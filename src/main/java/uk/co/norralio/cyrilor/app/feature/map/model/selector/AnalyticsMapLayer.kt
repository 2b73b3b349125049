package uk.co.norralio.cyrilor.app.feature.map.model.selector

/** A map selector item that analytics counts as a map layer while it is active. */
interface AnalyticsMapLayer {
    val isActive: Boolean
}
