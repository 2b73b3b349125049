/*
 * Builds RecordServiceImpl objects directly through its @Inject constructor, without going through
 * RecorderModule. It holds one Provider for each constructor parameter and resolves all four on
 * every get(). Each call therefore creates a new service with its own location subscription field.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;

public final class RecordServiceImpl_Factory implements Factory<RecordServiceImpl> {
  /**
   * These providers follow the constructor's parameter order: location, editor, manager, bounds.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<RecordingEditor> recordingEditorProvider;

  private final Provider<RecordingManager> recordingManagerProvider;

  private final Provider<BoundsRepository> boundsRepositoryProvider;

  public RecordServiceImpl_Factory(
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.recordingEditorProvider = recordingEditorProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.boundsRepositoryProvider = boundsRepositoryProvider;
  }

  /**
   * Resolves each provider now, in constructor order, and builds a new service. Nothing is cached
   * between calls.
   */
  @Override
  public RecordServiceImpl get() {
    return newInstance(
        locationServiceProvider.get(),
        recordingEditorProvider.get(),
        recordingManagerProvider.get(),
        boundsRepositoryProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static RecordServiceImpl_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    return new RecordServiceImpl_Factory(
        locationServiceProvider,
        recordingEditorProvider,
        recordingManagerProvider,
        boundsRepositoryProvider);
  }

  /**
   * Calls the constructor directly. No null check is needed because a constructor cannot return
   * null. The constructor itself throws NullPointerException if recordingManager is null.
   */
  public static RecordServiceImpl newInstance(
      LocationService locationService,
      RecordingEditor recordingEditor,
      RecordingManager recordingManager,
      BoundsRepository boundsRepository) {
    return new RecordServiceImpl(
        locationService, recordingEditor, recordingManager, boundsRepository);
  }
}
