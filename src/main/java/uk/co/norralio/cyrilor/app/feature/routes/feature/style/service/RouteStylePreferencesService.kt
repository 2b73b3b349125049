package uk.co.norralio.cyrilor.app.feature.routes.feature.style.service

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings

/**
 * The line style routes are drawn with: the user's choice, or the route's own GPX style.
 */
interface RouteStylePreferencesService {
    suspend fun getStyle(): StyleSettings

    fun getStyleForRoute(model: Route, force: Boolean): StyleSettings

    suspend fun saveStyle(color: PreferenceColor, width: Int, opacity: Float): StyleSettings
}
