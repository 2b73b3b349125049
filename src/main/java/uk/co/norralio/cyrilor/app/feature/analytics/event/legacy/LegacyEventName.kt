/*
 * Wire names for the events of the older analytics scheme: each constant carries in eventName the
 * exact string an event of that kind is sent under.
 */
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
    HomeLocationAdded("home_location_added"),
    MapLayerSelectionDisplayed("map_layer_selection_displayed"),
    /**
     * One event per map layer: here the chosen layer is part of the event name rather than a
     * parameter value.
     */
    MapLayerAerialSelected("map_layer_aerial_selected"),
    MapLayerGreenspaceSelected("map_layer_greenspace_selected"),
    MapLayerLeisureAutoZoomSelected("map_layer_leisure_auto_zoom_selected"),
    MapLayerLeisure25kSelected("map_layer_leisure_25k_selected"),
    MapLayerLeisure50kSelected("map_layer_leisure_50k_selected"),
    MapLayerNightSelected("map_layer_night_selected"),
    MapLayerNationalParksSelected("map_layer_national_parks_selected"),
    MapLayerStandardSelected("map_layer_standard_selected"),
    DropPin("drop_pin"),
    /**
     * The same string as RecordingEvent.Discard's name.
     */
    RECORDING_DISCARD("recording_discard"),
    RouteRated("route_rated"),
}
