/*
 * Fills ArFragment's three injected fields: the screen tracker inherited from the analytics base
 * fragment, the presenter and the navigator. Each provider is asked for its value when
 * injectMembers runs, and the static setters assign one field each.
 */
package uk.co.norralio.cyrilor.ar.app.arpreview;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class ArFragment_MembersInjector implements MembersInjector<ArFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<ArPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public ArFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<ArPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Factory method that does the same as the constructor.
   */
  public static MembersInjector<ArFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<ArPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new ArFragment_MembersInjector(
      screenTrackerProvider, mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(ArFragment instance) {
    // Sets the base-class field first, then the fragment's own fields; whether each get() returns
    // a new or a shared instance depends on the provider's binding.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMPresenter(ArFragment instance, ArPresenter mPresenter) {
    // Assigns the field directly, which is why mPresenter and mNavigator in ArFragment cannot be
    // private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(ArFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
