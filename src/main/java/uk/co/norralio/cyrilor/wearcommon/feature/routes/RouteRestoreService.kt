package uk.co.norralio.cyrilor.wearcommon.feature.routes

import kotlinx.coroutines.flow.firstOrNull

import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository
import uk.co.norralio.preferences.Preferences
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.worker.remove.RouteRemover
import uk.co.norralio.time.provider.TimeProvider

/**
 * Keeps track of the followed route and when following it started.
 */
class RouteRestoreService(
  private val preferences: Preferences,
  private val flowActivityMetadataRepository: FlowActivityMetadataRepository,
  private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
  private val routeRemover: RouteRemover,
  private val timeProvider: TimeProvider
) {

  companion object {
    const val UNDEFINED_ROUTE_ID = -1L
    const val UNDEFINED_TIMESTAMP = -1L
    private const val KEY_FOLLOW = "RouteRestoreServicefollow_long"
    private const val FOLLOW_TIME_KEY = "RouteRestoreServicefollow_time"
  }

  /**
   * Does nothing when no route is followed or when routeId is already the followed one.
   */
  private suspend fun clearCurrentRouteIfNeeded(routeId: Long) {
    val followed = getFollowRouteId()
    if (followed == UNDEFINED_ROUTE_ID) {
      return
    }
    // a different route is currently followed: remove it unless an
    // activity still references it
    if (followed != routeId) {
      // Only the first emission is read. If the flow emits nothing, the list is null and the route
      // is removed.
      val allActivityMetaData = flowActivityMetadataRepository.allMetadata().firstOrNull()
      allActivityMetaData?.forEach {
        val activityRouteId = it.characteristics.routeLocalID
        if (activityRouteId != null) {
          if (activityRouteId == followed) {
            // an activity still references the followed route, so keep it
            return@clearCurrentRouteIfNeeded
          }
        }
      }
      routeRemover.removeRoute(followed, true)
    }
  }

  private fun getFollowStartTimestamp(): Long {
    return preferences.getLong(FOLLOW_TIME_KEY, UNDEFINED_TIMESTAMP)
  }

  fun getFollowRouteId(): Long {
    return preferences.getLong(KEY_FOLLOW, UNDEFINED_ROUTE_ID)
  }

  /**
   * For example, a start of 1000 and a current time of 5000 give 4000. It is 0 when no start time
   * is stored.
   */
  fun getFollowingTimeMs(): Long {
    return if (getFollowStartTimestamp() == UNDEFINED_TIMESTAMP) {
      0
    } else {
      timeProvider.now().epochMillis - getFollowStartTimestamp()
    }
  }

  /**
   * Check to see if we're currently following a route
   */
  fun isFollowing() =
    getFollowRouteId() != UNDEFINED_ROUTE_ID

  /**
   * Updates data relating to the followed route ID locally
   *
   * @param routeId the new followed route ID
   */
  suspend fun setFollowedRoute(routeId: Long) {
    // Must run before KEY_FOLLOW is overwritten, since it reads the previously followed ID from
    // preferences.
    clearCurrentRouteIfNeeded(routeId)
    flowRouteMetadataRepository.moveAsFollowedRoute(routeId)
    preferences.setLong(KEY_FOLLOW, routeId)
    // Setting the same route again restarts the timer. UNDEFINED_ROUTE_ID stores
    // UNDEFINED_TIMESTAMP, so the following time reads 0.
    preferences.setLong(
      FOLLOW_TIME_KEY,
      if (routeId != UNDEFINED_ROUTE_ID) timeProvider.now().epochMillis else UNDEFINED_TIMESTAMP
    )
  }
}
