/*
 * Contract for checking, fetching and clearing the user's stored country of origin.
 */
package uk.co.norralio.cyrilor.user

interface UserOriginRepository {
    fun isAustraliaOrigin(): Boolean
    fun isGBOrigin(): Boolean
    fun isNotAustraliaOrigin(): Boolean
    suspend fun getUserOrigin(): UserOrigin
    fun clear()
}
