/*
 * Lazily builds one DraftRepository from DraftProvider's draft and one FlowDraftRepositoryImpl
 * wrapping it, then returns the same instances on later calls. The context is used only when each
 * instance is first created.
 */
package uk.co.norralio.route.repository.draft

import android.content.Context

import uk.co.norralio.route.draft.DraftProvider
import uk.co.norralio.route.repository.draft.core.DraftRepository
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepositoryImpl

object DraftRepositoryInjector {

    private var flowDraftRepository: FlowDraftRepository? = null

    /**
     * This property is internal and mutable, so code in the same module can set or reset it;
     * getDraftRepository creates it only while it is null.
     */
    internal var repository: DraftRepository? = null

    @Synchronized
    fun getFlowDraftRepository(application: Context): FlowDraftRepository {
        if (flowDraftRepository == null) {
            flowDraftRepository = FlowDraftRepositoryImpl(getDraftRepository(application))
        }

        return requireNotNull(flowDraftRepository)
    }

    internal fun getDraftRepository(application: Context): DraftRepository {
        if (repository == null) {
            repository = DraftRepository(DraftProvider.getDraft(application))
        }

        return requireNotNull(repository)
    }
}
