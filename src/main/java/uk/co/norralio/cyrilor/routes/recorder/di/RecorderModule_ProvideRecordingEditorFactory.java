/*
 * Adapts RecorderModule.provideRecordingEditor to the Factory interface. It holds the module and
 * Providers for the GPX service, the draft service and the distance service. Each get() resolves
 * all three and calls the module method. A null editor is rejected with a NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.recorder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.routesync.service.GpxService;

public final class RecorderModule_ProvideRecordingEditorFactory implements Factory<RecordingEditor> {
  private final RecorderModule module;

  /**
   * Providers follow the order of provideRecordingEditor's parameters: GPX, then draft, then
   * distance. Swapping two of them here or in get() would misroute the arguments.
   */
  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<RouteDraftService> draftServiceProvider;

  private final Provider<DistanceService> distanceServiceProvider;

  public RecorderModule_ProvideRecordingEditorFactory(
      RecorderModule module,
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteDraftService> draftServiceProvider,
      Provider<DistanceService> distanceServiceProvider) {
    this.module = module;
    this.gpxServiceProvider = gpxServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.distanceServiceProvider = distanceServiceProvider;
  }

  /**
   * Resolves the three providers at call time and returns whatever the module builds. This class
   * stores no editor itself.
   */
  @Override
  public RecordingEditor get() {
    return provideRecordingEditor(
        module,
        gpxServiceProvider.get(),
        draftServiceProvider.get(),
        distanceServiceProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static RecorderModule_ProvideRecordingEditorFactory create(
      RecorderModule module,
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteDraftService> draftServiceProvider,
      Provider<DistanceService> distanceServiceProvider) {
    return new RecorderModule_ProvideRecordingEditorFactory(
        module, gpxServiceProvider, draftServiceProvider, distanceServiceProvider);
  }

  /**
   * Usable without a factory instance. If the module method returns null, checkNotNull throws
   * NullPointerException with this message.
   */
  public static RecordingEditor provideRecordingEditor(
      RecorderModule instance,
      GpxService gpxService,
      RouteDraftService routeDraftService,
      DistanceService distanceService) {
    return Preconditions.checkNotNull(
        instance.provideRecordingEditor(gpxService, routeDraftService, distanceService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
