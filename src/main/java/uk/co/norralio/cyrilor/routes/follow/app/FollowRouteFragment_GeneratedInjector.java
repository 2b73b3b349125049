/*
 * Declares how the dependency graph injects members into a FollowRouteFragment instance.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

public interface FollowRouteFragment_GeneratedInjector {
  void injectFollowRouteFragment(FollowRouteFragment followRouteFragment);
}
