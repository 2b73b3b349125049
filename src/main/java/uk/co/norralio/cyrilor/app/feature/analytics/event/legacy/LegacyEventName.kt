package uk.co.norralio.cyrilor.app.feature.analytics.event.legacy

/**
 * Names of the events in the older analytics scheme.
 */
enum class LegacyEventName(val eventName: String) {
    RouteFilter("route_filter"),
    FIND_ROUTES_CLICKED("find_routes_clicked"),
    LayerSelected("layer_selected"),
    MapDownloadStart("map_download_start"),
    ResetPassword("reset_password"),
    TryPremiumSelected("try_premium_selected"),
    RoutePhotoDeleted("route_photo_deleted"),
    CarouselCardSelected("carousel_card_selected"),
    LearnCardSelected("learn_card_selected"),
    TRACKING_MAP_OPTIONS_TAPPED("tracking_map_options_tapped"),
}
