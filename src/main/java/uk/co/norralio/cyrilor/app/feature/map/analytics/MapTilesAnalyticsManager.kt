package uk.co.norralio.cyrilor.app.feature.map.analytics

/**
 * Reports the map tiles loaded per organisation. Nothing in this build counts tiles (no interceptor
 * hands it the tile requests), so no member is called; the log-out use case takes it as a dependency.
 */
class MapTilesAnalyticsManager
