/*
 * Gives each screen the fixed name that screen-view events report. The reported value is
 * screenName, not the constant's name, so renaming a constant leaves reports unchanged while
 * editing a string changes them.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.event

/** The app's screens, by the name that their views are reported under (an enum, as the navigation arguments carry it). */
enum class AnalyticsScreen(val screenName: String) {
    MapLegends("map_legends"),
    AnalyticsOptIn("analytics_opt_in"),
    /**
     * The constant's name and reported name differ here: the telemetry opt-in screen is reported
     * as mapbox_telemetry_opt_in.
     */
    Mapbox("mapbox_telemetry_opt_in"),
    Map("map"),
    FindRoutes("find_routes"),
    PlotRoute("plot_route"),
    /**
     * Reported as saved, without the Screen suffix.
     */
    SavedScreen("saved"),
    UnitPreferences("unit_preferences"),
    MyPreferences("my_preferences"),
    MyPreferencesNotifications("my_preferences_notifications"),
    MyPreferencesActivityRecording("my_preferences_activity_recording"),
    MyPreferencesAerial3D("my_preferences_aerial_3d"),
    MyPreferencesRouteStyling("my_preferences_route_styling"),
    MyPhotoGalleryScreen("my_photo_gallery"),
    PhotoOverviewScreen("photo_overview"),
    LastOpenedRoutesScreen("last_opened_routes"),
    ProfileScreen("profile"),
    MemberCard("member_card"),
    RedeemPaperMap("redeem_paper_map"),
    SubscriptionManagement("subscription_management"),
    SubscriptionCancel("subscription_cancel"),
    UpsellGeneral("upsell_general"),
}
