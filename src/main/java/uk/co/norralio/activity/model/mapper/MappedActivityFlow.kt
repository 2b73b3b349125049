/*
 * Presents a flow of metadata lists as a flow of domain activity lists. Each collect subscribes to
 * upstream afresh and converts every emitted list element by element with metadataToDomain,
 * keeping the order and size of each list.
 */
package uk.co.norralio.activity.model.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import uk.co.norralio.activities.model.activity.ActivityMetadata
import uk.co.norralio.model.activity.Activity as DomainActivity

class MappedActivityFlow(
    private val upstream: Flow<List<ActivityMetadata>>,
) : Flow<List<DomainActivity>> {

    override suspend fun collect(collector: FlowCollector<List<DomainActivity>>) {
        upstream.map { list ->
            list.map { it.metadataToDomain() }
        }.collect(collector)
    }
}
