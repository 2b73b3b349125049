/*
 * Receives a merge outcome: a count of merged regions on success, or an exception.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

@Deprecated(
    message = "",
)
interface MapMergingCallback {

    @Deprecated(
        "should be part of offline library",
    )
    fun onSuccess(regionsCount: Int)

    @Deprecated(
        "should be part of offline library",
    )
    fun onError(exception: MapMergingException)
}
