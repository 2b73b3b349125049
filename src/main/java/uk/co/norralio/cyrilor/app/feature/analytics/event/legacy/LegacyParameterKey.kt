/*
 * Wire names for the parameter keys of the older analytics scheme, each constant holding its exact
 * key string.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.event.legacy

/**
 * Names of the parameters in the older analytics scheme.
 */
enum class LegacyParameterKey(val key: String) {
    ActivityType("activity_type"),
    Difficulty("difficulty"),
    MinDistance("min_distance"),
    MaxDistance("max_distance"),
    MinDuration("min_duration"),
    MaxDuration("max_duration"),
    Rating("rating"),
    RouteSortType("route_sort_type"),
    TrustedRoute("trusted_route"),
    RouteID("route_id"),
    MapLayerName("map_layer_name"),
    WidgetPosition("widget_position"),
    WidgetVariant("widget_variant"),
    /**
     * The same string as LegacyEventName.MapDownloadStart's event name.
     */
    MapDownloadStart("map_download_start"),
    CarouselName("carousel_name"),
    CardSelected("card_selected"),
    CardPosition("card_position"),
}
