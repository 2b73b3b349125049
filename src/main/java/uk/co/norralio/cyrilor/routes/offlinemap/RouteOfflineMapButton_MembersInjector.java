/*
 * Sets the presenter field of a RouteOfflineMapButton from a provider. injectMembers resolves one
 * presenter per call and assigns it straight to the package-visible field.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteOfflineMapButton_MembersInjector implements MembersInjector<RouteOfflineMapButton> {
  private final Provider<RouteOfflineMapButtonPresenter> mPresenterProvider;

  public RouteOfflineMapButton_MembersInjector(Provider<RouteOfflineMapButtonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteOfflineMapButton> create(
      Provider<RouteOfflineMapButtonPresenter> mPresenterProvider) {
    return new RouteOfflineMapButton_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteOfflineMapButton instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must run before the button calls setView or init on its
   * presenter.
   */
  public static void injectMPresenter(
      RouteOfflineMapButton instance, RouteOfflineMapButtonPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
