/*
 * Builds ReportRouteUseCase instances from a RouteReporter and a Configuration, each taken from
 * its own provider when get() runs.
 */
package uk.co.norralio.cyrilor.routes.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.route.worker.report.RouteReporter;

public final class ReportRouteUseCase_Factory implements Factory<ReportRouteUseCase> {
  private final Provider<RouteReporter> reporterProvider;

  private final Provider<Configuration> configurationProvider;

  public ReportRouteUseCase_Factory(Provider<RouteReporter> reporterProvider,
      Provider<Configuration> configurationProvider) {
    this.reporterProvider = reporterProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ReportRouteUseCase get() {
    // A fresh use case comes back on every call. The reporter comes first and the configuration
    // second, matching the argument order of the ReportRouteUseCase constructor.
    return newInstance(reporterProvider.get(), configurationProvider.get());
  }

  public static ReportRouteUseCase_Factory create(Provider<RouteReporter> reporterProvider,
      Provider<Configuration> configurationProvider) {
    return new ReportRouteUseCase_Factory(reporterProvider, configurationProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies and need no providers.
   */
  public static ReportRouteUseCase newInstance(RouteReporter reporter,
      Configuration configuration) {
    return new ReportRouteUseCase(reporter, configuration);
  }
}
