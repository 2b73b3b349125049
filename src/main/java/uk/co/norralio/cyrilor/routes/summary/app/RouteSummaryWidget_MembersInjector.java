/*
 * Dagger members injector for RouteSummaryWidget. It sets the widget's presenter and navigator
 * fields from two providers, presenter first, and its static helpers can set either field on its
 * own. The widget has no constructor injection here, so it holds these references only once
 * injectMembers has run.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteSummaryWidget_MembersInjector implements MembersInjector<RouteSummaryWidget> {
  private final Provider<RouteSummaryWidgetPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RouteSummaryWidget_MembersInjector(
      Provider<RouteSummaryWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RouteSummaryWidget> create(
      Provider<RouteSummaryWidgetPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RouteSummaryWidget_MembersInjector(mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(RouteSummaryWidget instance) {
    // Each injection reads its provider again, so whether the widget shares a presenter depends on
    // that provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMPresenter(RouteSummaryWidget instance,
      RouteSummaryWidgetPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(RouteSummaryWidget instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
