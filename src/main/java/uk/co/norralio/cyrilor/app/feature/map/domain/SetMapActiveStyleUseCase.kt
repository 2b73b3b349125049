package uk.co.norralio.cyrilor.app.feature.map.domain

import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider

/** Makes the configured style that a map selector item stands for the active one. */
class SetMapActiveStyleUseCase(
    private val configuration: MapStyleConfiguration,
    private val activeStyleProvider: ActiveStyleProvider,
) {
    /** Throws NoSuchElementException when no configured style has the item's id. */
    suspend operator fun invoke(item: MapConfigItem.MapTypeItem) =
        activeStyleProvider.setStyle(configuration.mapStyles.first { it.id == item.id })
}
