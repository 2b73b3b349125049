package uk.co.norralio.cyrilor.app.feature.map.domain

import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider

/** Makes the app's default style the active one again. */
class ResetMapActiveStyleUseCase(
    private val activeStyleProvider: ActiveStyleProvider,
    private val defaultStyle: MapStyle,
) {
    suspend fun execute() = activeStyleProvider.setStyle(defaultStyle)
}
