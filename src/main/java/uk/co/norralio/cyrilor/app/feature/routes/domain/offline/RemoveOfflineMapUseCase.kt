/*
 * Deletes an offline map by its Long ID, handing the ID straight to the map remover.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.offline

import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.remover.OfflineMapRemover
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

internal class RemoveOfflineMapUseCase(
    private val remover: MapRemover,
) : ParametrizedUseCase<Unit, Long> {
    /**
     * Throws ClassCastException unless the remover is an OfflineMapRemover.
     */
    override suspend fun execute(params: Long) {
        (remover as OfflineMapRemover).removeOfflineMap(id = params)
    }
}
