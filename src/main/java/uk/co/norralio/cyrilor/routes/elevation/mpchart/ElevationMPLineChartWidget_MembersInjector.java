/*
 * Supplies ElevationMPLineChartWidget's presenter from a Dagger provider. injectMembers fetches
 * one presenter and the static injectMPresenter assigns it to the widget's field directly. Because
 * the provider is asked on every call, each widget gets whatever instance that binding yields.
 */
package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElevationMPLineChartWidget_MembersInjector
        implements MembersInjector<ElevationMPLineChartWidget> {

    private final Provider<ElevationMPLineChartPresenter> mPresenterProvider;

    public ElevationMPLineChartWidget_MembersInjector(
            Provider<ElevationMPLineChartPresenter> presenterProvider) {

        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<ElevationMPLineChartWidget> create(
            Provider<ElevationMPLineChartPresenter> presenterProvider) {

        return new ElevationMPLineChartWidget_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ElevationMPLineChartWidget instance) {

        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter must stay visible to this package.
     */
    public static void injectMPresenter(
            ElevationMPLineChartWidget instance, ElevationMPLineChartPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
