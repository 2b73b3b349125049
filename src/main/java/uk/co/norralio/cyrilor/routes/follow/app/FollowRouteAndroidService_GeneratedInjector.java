/*
 * Declares how the dependency graph injects members into a FollowRouteAndroidService instance.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

public interface FollowRouteAndroidService_GeneratedInjector {
  void injectFollowRouteAndroidService(FollowRouteAndroidService followRouteAndroidService);
}
