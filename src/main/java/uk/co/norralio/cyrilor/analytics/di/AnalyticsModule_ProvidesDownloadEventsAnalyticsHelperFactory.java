/*
 * Supplies DownloadEventsAnalyticsHelper from AnalyticsModule using an AnalyticsHelper and an
 * AnalyticsAreasHelper. Each get() resolves both providers, the analytics helper first and then
 * the areas helper. It passes them with the module to providesDownloadEventsAnalyticsHelper, which
 * calls the module method and throws NullPointerException on a null result.
 */
package uk.co.norralio.cyrilor.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.analytics.AnalyticsAreasHelper;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.DownloadEventsAnalyticsHelper;

public final class AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory implements Factory<DownloadEventsAnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Named analyticsAreaHelperProvider, while the static method's parameter is
   * analyticsAreasHelper; both carry the same AnalyticsAreasHelper dependency.
   */
  private final Provider<AnalyticsAreasHelper> analyticsAreaHelperProvider;

  public AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory(AnalyticsModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsAreasHelper> analyticsAreaHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsAreaHelperProvider = analyticsAreaHelperProvider;
  }

  @Override
  public DownloadEventsAnalyticsHelper get() {
    // Each DownloadEventsAnalyticsHelper built gets whatever the AnalyticsHelper provider returns
    // at that moment; nothing here ties it to the helper used by earlier calls.
    return providesDownloadEventsAnalyticsHelper(module, analyticsHelperProvider.get(), analyticsAreaHelperProvider.get());
  }

  public static AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory create(
      AnalyticsModule module, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsAreasHelper> analyticsAreaHelperProvider) {
    return new AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory(module, analyticsHelperProvider, analyticsAreaHelperProvider);
  }

  public static DownloadEventsAnalyticsHelper providesDownloadEventsAnalyticsHelper(
      AnalyticsModule instance, AnalyticsHelper analyticsHelper,
      AnalyticsAreasHelper analyticsAreasHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadEventsAnalyticsHelper(analyticsHelper, analyticsAreasHelper));
  }
}
