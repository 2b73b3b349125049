/*
 * Maps each parameter to the string key written into an event's parameter map.
 * AnalyticsEvent.putParameter and its OsEvent constructor store values under key, not under the
 * enum name, so editing a key string changes what reports receive.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.event

/**
 * Names of the parameters sent with analytics events.
 */
enum class AnalyticsParameterKey(val key: String) {
    PartnerName("partner_name"),
    BannerName("banner_name"),
    BannerLink("banner_link"),
    WhatsNewName("whats_new_name"),
    QuickActionName("quick_action_name"),
    NotificationName("notification_name"),
    NotificationAction("notification_action"),
    /**
     * Each end of a range filter goes out under its own key, as with the distance and duration
     * bounds.
     */
    FilterRouteActivityType("filter_route_activity_type"),
    FilterRouteDifficulty("filter_route_difficulty"),
    FilterRouteMinDistance("filter_route_min_distance"),
    FilterRouteMaxDistance("filter_route_max_distance"),
    FilterRouteMinDuration("filter_route_min_duration"),
    FilterRouteMaxDuration("filter_route_max_duration"),
    FilterRouteRating("filter_route_rating"),
    FilterRouteRecommended("filter_route_recommended"),
    FilterRouteSortType("filter_route_sort_type"),
    FilterRouteType("filter_route_type"),
    MapName("map_name"),
    RouteId("route_id"),
    ObstacleCategory("obstacle_category"),
    ObstacleOtherText("obstacle_other_text"),
    TutorialName("tutorial_name"),
    TutorialStep("tutorial_step"),
    TutorialStepCount("tutorial_step_count"),
    RouteName("route_name"),
    RouteIndex("route_index"),
    RouteDistance("route_distance"),
    RouteHasDescription("route_has_description"),
    RouteActivityType("route_activity_type"),
    /**
     * The constant's name differs from its key here: ActivityTypeParameter sends the activity
     * type's key under activity_type.
     */
    RecordingActivityType("activity_type"),
}
