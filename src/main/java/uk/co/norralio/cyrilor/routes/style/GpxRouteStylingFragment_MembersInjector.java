/*
 * Sets the fragment's two injected fields from providers. injectMembers asks each provider once
 * per call, navigator first and then presenter. The static helpers write the fields directly,
 * which works because the fields are package-private.
 */
package uk.co.norralio.cyrilor.routes.style;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class GpxRouteStylingFragment_MembersInjector
        implements MembersInjector<GpxRouteStylingFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GpxRouteStylingPresenter> mPresenterProvider;

  public GpxRouteStylingFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<GpxRouteStylingPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GpxRouteStylingFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<GpxRouteStylingPresenter> mPresenterProvider) {
    return new GpxRouteStylingFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GpxRouteStylingFragment instance) {
    // A second injectMembers call overwrites both fields with whatever the providers return at
    // that time.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(GpxRouteStylingFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(
      GpxRouteStylingFragment instance, GpxRouteStylingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
