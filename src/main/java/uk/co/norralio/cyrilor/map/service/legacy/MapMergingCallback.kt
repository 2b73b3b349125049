/*
 * Receives the result of one merge: an exception on failure, or the merged region count.
 */
package uk.co.norralio.cyrilor.map.service.legacy

@Deprecated("")
interface MapMergingCallback {
    @Deprecated("should be part of offline library")
    fun onError(exception: MapMergingException)
    @Deprecated("should be part of offline library")
    fun onSuccess(regionsCount: Int)
}
