/*
 * Declares how the premium-user flag is read once, observed as a flow, updated and cleared, with a
 * blocking read that takes an optional coroutine context.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.user

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface PremiumPreferencesProvider {
    suspend fun updateIsPremium(value: Boolean)
    fun isPremiumFlow(): Flow<Boolean>
    fun getIsPremiumUserBlocking(context: CoroutineContext = EmptyCoroutineContext): Boolean
    suspend fun isPremiumUser(): Boolean
    suspend fun clearLocalData()
}
