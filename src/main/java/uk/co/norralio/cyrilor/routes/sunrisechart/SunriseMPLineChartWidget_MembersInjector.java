/*
 * Dagger members injector for the widget. injectMembers takes one presenter from the provider and
 * writes it into the widget's package-private mPresenter field; this is the route by which a
 * component fills that field.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SunriseMPLineChartWidget_MembersInjector implements MembersInjector<SunriseMPLineChartWidget> {
  private final Provider<SunriseMPLineChartPresenter> mPresenterProvider;

  public SunriseMPLineChartWidget_MembersInjector(
      Provider<SunriseMPLineChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SunriseMPLineChartWidget> create(
      Provider<SunriseMPLineChartPresenter> mPresenterProvider) {
    return new SunriseMPLineChartWidget_MembersInjector(mPresenterProvider);
  }

  @Override public void injectMembers(SunriseMPLineChartWidget instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SunriseMPLineChartWidget instance,
      SunriseMPLineChartPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay visible within the package.
    instance.mPresenter = mPresenter;
  }
}
