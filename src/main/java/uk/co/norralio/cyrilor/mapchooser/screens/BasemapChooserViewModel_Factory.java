/*
 * Builds BasemapChooserViewModel instances from four providers: the Application, the active map
 * style, the base map chooser repository and the analytics service. get resolves each provider
 * once per call and hands the four values to newInstance, which calls the view model constructor.
 * create is a static shortcut for the constructor. Nothing is cached here, so every get call asks
 * each provider again and returns a new view model.
 */
package uk.co.norralio.cyrilor.mapchooser.screens;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository;

public final class BasemapChooserViewModel_Factory implements Factory<BasemapChooserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ActiveStyle> activeStyleProvider;

  private final Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public BasemapChooserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ActiveStyle> activeStyleProvider,
      Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.baseMapChooserRepositoryProvider = baseMapChooserRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public BasemapChooserViewModel get() {
    // The providers are asked left to right, and the argument order must match the
    // BasemapChooserViewModel constructor parameters.
    return newInstance(applicationProvider.get(), activeStyleProvider.get(), baseMapChooserRepositoryProvider.get(), analyticsServiceProvider.get());
  }

  public static BasemapChooserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ActiveStyle> activeStyleProvider,
      Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BasemapChooserViewModel_Factory(applicationProvider, activeStyleProvider, baseMapChooserRepositoryProvider, analyticsServiceProvider);
  }

  /**
   * Takes the four dependencies as plain values, so a caller that already holds them needs no
   * providers.
   */
  public static BasemapChooserViewModel newInstance(Application application,
      ActiveStyle activeStyle, BaseMapChooserRepository baseMapChooserRepository,
      AnalyticsService analyticsService) {
    return new BasemapChooserViewModel(application, activeStyle, baseMapChooserRepository, analyticsService);
  }
}
