/*
 * Fills the @Inject presenter field of a RouteActionsWidget with a value from a provider. The
 * field is assigned directly, so it has to stay non-private and in this package.
 */
package uk.co.norralio.cyrilor.routes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActionsWidget_MembersInjector implements MembersInjector<RouteActionsWidget> {
  private final Provider<RouteActionsWidgetPresenter> mPresenterProvider;

  public RouteActionsWidget_MembersInjector(
      Provider<RouteActionsWidgetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteActionsWidget> create(
      Provider<RouteActionsWidgetPresenter> mPresenterProvider) {
    return new RouteActionsWidget_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteActionsWidget instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The value arrives as Object and is cast, so a value of the wrong type fails here with a
   * ClassCastException.
   */
  public static void injectMPresenter(RouteActionsWidget instance, Object mPresenter) {
    instance.mPresenter = (RouteActionsWidgetPresenter) mPresenter;
  }
}
