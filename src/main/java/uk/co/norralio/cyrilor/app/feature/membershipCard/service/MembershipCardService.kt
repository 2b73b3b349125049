package uk.co.norralio.cyrilor.app.feature.membershipCard.service

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCard

/**
 * The signed-in user's membership card: read from the last synchronised profile, refreshed from the
 * back end by a sync worker, and cleared on log-out.
 */
interface MembershipCardService {
    fun getMembershipCard(): Flow<MembershipCard>

    fun syncMembershipCard(): Flow<WorkInfo.State>

    suspend fun clear()
}
