/*
 * Sets FollowRouteAndroidService's injected field from a Provider. injectMembers fetches one
 * manager per call and assigns it through the static injectMFollowRouteManager. That method writes
 * the package-private field directly, so the field cannot become private without breaking this
 * assignment.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;

public final class FollowRouteAndroidService_MembersInjector
    implements MembersInjector<FollowRouteAndroidService> {
  private final Provider<FollowRouteManager> mFollowRouteManagerProvider;

  public FollowRouteAndroidService_MembersInjector(
      Provider<FollowRouteManager> mFollowRouteManagerProvider) {
    this.mFollowRouteManagerProvider = mFollowRouteManagerProvider;
  }

  public static MembersInjector<FollowRouteAndroidService> create(
      Provider<FollowRouteManager> mFollowRouteManagerProvider) {
    return new FollowRouteAndroidService_MembersInjector(mFollowRouteManagerProvider);
  }

  @Override
  public void injectMembers(FollowRouteAndroidService instance) {
    // Each call pulls a fresh value from the provider, so two services share a manager only if the
    // provider returns the same instance.
    injectMFollowRouteManager(instance, mFollowRouteManagerProvider.get());
  }

  public static void injectMFollowRouteManager(
      FollowRouteAndroidService instance, FollowRouteManager mFollowRouteManager) {
    instance.mFollowRouteManager = mFollowRouteManager;
  }
}
