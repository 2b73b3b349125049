package uk.co.norralio.cyrilor.app.feature.routes.feature.style.service

import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings

/**
 * The line style the user's recorded activities are drawn with.
 */
interface ActivityStylePreferencesService {
    suspend fun getStyle(): StyleSettings

    suspend fun saveStyle(color: PreferenceColor, width: Int, opacity: Float): StyleSettings
}
