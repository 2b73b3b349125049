/*
 * Fills the fragment's injected fields from providers. injectMembers sets mPresenter and then
 * mNavigator, taking a value from each provider on every call; whether that value is a new object
 * depends on the provider. The static inject methods set one field directly from a given value.
 * The fields are package-visible so these assignments can reach them.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyActivitiesFragment_MembersInjector
    implements MembersInjector<MyActivitiesFragment> {
  private final Provider<MyActivitiesPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public MyActivitiesFragment_MembersInjector(
      Provider<MyActivitiesPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MyActivitiesFragment> create(
      Provider<MyActivitiesPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new MyActivitiesFragment_MembersInjector(mPresenterProvider, mNavigatorProvider);
  }

  /**
   * Called through the application component's inject in onCreateView, before the view is bound.
   */
  @Override
  public void injectMembers(MyActivitiesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMPresenter(
      MyActivitiesFragment instance, MyActivitiesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(
      MyActivitiesFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
