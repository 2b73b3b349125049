/*
 * Fills the fragment's injected fields: the navigator through the base fragment's injector, and
 * the presenter directly. Each injectMembers call takes a fresh value from both providers.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RecordRouteAddActivityFragment_MembersInjector implements MembersInjector<RecordRouteAddActivityFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RecordRouteAddActivityPresenter> mPresenterProvider;

  public RecordRouteAddActivityFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<RecordRouteAddActivityPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordRouteAddActivityFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RecordRouteAddActivityPresenter> mPresenterProvider) {
    return new RecordRouteAddActivityFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordRouteAddActivityFragment instance) {
    // The base class field is set through that class's own injector, so this class does not touch
    // its internals.
    RouteAddActivityFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecordRouteAddActivityFragment instance,
      RecordRouteAddActivityPresenter mPresenter) {
    // Assigns the field directly, which works only while mPresenter stays visible to this package.
    instance.mPresenter = mPresenter;
  }
}
