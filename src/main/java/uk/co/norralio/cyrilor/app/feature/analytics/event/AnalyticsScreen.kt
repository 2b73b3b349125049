package uk.co.norralio.cyrilor.app.feature.analytics.event

/** The app's screens, by the name that their views are reported under. */
sealed class AnalyticsScreen(val screenName: String) {
    data object MapLegends : AnalyticsScreen("map_legends")
    data object SavedScreen : AnalyticsScreen("saved")
    data object UnitPreferences : AnalyticsScreen("unit_preferences")
    data object MyPreferencesNotifications : AnalyticsScreen("my_preferences_notifications")
    data object MyPhotoGalleryScreen : AnalyticsScreen("my_photo_gallery")
    data object PhotoOverviewScreen : AnalyticsScreen("photo_overview")
    data object LastOpenedRoutesScreen : AnalyticsScreen("last_opened_routes")
}
