/*
 * Adapts RecorderModule.provideRecordService to the Factory interface. It holds the module plus
 * one Provider for each of the four parameters. On get() it resolves them in parameter order and
 * passes them to the module method, which builds a RecordServiceImpl. A null result from the
 * module is turned into a NullPointerException instead of being handed on.
 */
package uk.co.norralio.cyrilor.routes.recorder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;

public final class RecorderModule_ProvideRecordServiceFactory implements Factory<RecordService> {
  private final RecorderModule module;

  /**
   * These four providers match the parameters of provideRecordService in order. None is resolved
   * until get() runs.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<RecordingEditor> recordingEditorProvider;

  private final Provider<RecordingManager> recordingManagerProvider;

  private final Provider<BoundsRepository> boundsRepositoryProvider;

  public RecorderModule_ProvideRecordServiceFactory(
      RecorderModule module,
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.recordingEditorProvider = recordingEditorProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.boundsRepositoryProvider = boundsRepositoryProvider;
  }

  /**
   * Each provider's get() runs here at request time, so scoped or lazily bound dependencies are
   * resolved only when a RecordService is asked for. The factory caches nothing.
   */
  @Override
  public RecordService get() {
    return provideRecordService(
        module,
        locationServiceProvider.get(),
        recordingEditorProvider.get(),
        recordingManagerProvider.get(),
        boundsRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static builder.
   */
  public static RecorderModule_ProvideRecordServiceFactory create(
      RecorderModule module,
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    return new RecorderModule_ProvideRecordServiceFactory(
        module,
        locationServiceProvider,
        recordingEditorProvider,
        recordingManagerProvider,
        boundsRepositoryProvider);
  }

  /**
   * Static so the binding can be invoked directly with ready arguments. checkNotNull throws
   * NullPointerException with the message if the module method returns null.
   */
  public static RecordService provideRecordService(
      RecorderModule instance,
      LocationService locationService,
      RecordingEditor recordingEditor,
      RecordingManager recordingManager,
      BoundsRepository boundsRepository) {
    return Preconditions.checkNotNull(
        instance.provideRecordService(
            locationService, recordingEditor, recordingManager, boundsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
