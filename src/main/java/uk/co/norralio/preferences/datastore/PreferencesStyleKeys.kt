/*
 * Holds the string keys under which route color, thickness and opacity preferences are stored.
 */
package uk.co.norralio.preferences.datastore

object PreferencesStyleKeys {
    const val KEY_ROUTE_COLOR = "COLOR_DATASTORE_KEY"
    const val KEY_ROUTE_THICKNESS = "THICKNESS_DATASTORE_KEY"
    const val KEY_ROUTE_OPACITY = "OPACITY_DATASTORE_KEY"
}
