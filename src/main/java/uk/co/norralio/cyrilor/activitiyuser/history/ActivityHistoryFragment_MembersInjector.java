/*
 * Sets the fragment's presenter field from the provider given to create or the constructor.
 * injectMembers asks the provider each time it runs, and the static injectMPresenter writes the
 * field directly, so the field must stay visible within this package.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHistoryFragment_MembersInjector implements MembersInjector<ActivityHistoryFragment> {
  private final Provider<ActivityHistoryPresenter> mPresenterProvider;

  public ActivityHistoryFragment_MembersInjector(
      Provider<ActivityHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityHistoryFragment> create(
      Provider<ActivityHistoryPresenter> mPresenterProvider) {
    return new ActivityHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityHistoryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ActivityHistoryFragment instance, ActivityHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
