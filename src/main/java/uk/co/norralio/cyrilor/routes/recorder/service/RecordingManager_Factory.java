/*
 * Builds RecordingManager objects from a Provider of RecordingNotification and a Provider of
 * RecordingEditor. Both are resolved on each get() and passed to the constructor.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordingNotification;

public final class RecordingManager_Factory implements Factory<RecordingManager> {
  private final Provider<RecordingNotification> recordingNotificationProvider;

  private final Provider<RecordingEditor> recordingEditorProvider;

  public RecordingManager_Factory(
      Provider<RecordingNotification> recordingNotificationProvider,
      Provider<RecordingEditor> recordingEditorProvider) {
    this.recordingNotificationProvider = recordingNotificationProvider;
    this.recordingEditorProvider = recordingEditorProvider;
  }

  /**
   * Each call builds a new manager, which reads the editor's route to pick its starting state.
   * This class keeps no instance.
   */
  @Override
  public RecordingManager get() {
    return newInstance(recordingNotificationProvider.get(), recordingEditorProvider.get());
  }

  public static RecordingManager_Factory create(
      Provider<RecordingNotification> recordingNotificationProvider,
      Provider<RecordingEditor> recordingEditorProvider) {
    return new RecordingManager_Factory(recordingNotificationProvider, recordingEditorProvider);
  }

  /**
   * Static so a manager can be built from ready arguments. The constructor throws
   * NullPointerException if either argument is null.
   */
  public static RecordingManager newInstance(
      RecordingNotification recordingNotification, RecordingEditor recordingEditor) {
    return new RecordingManager(recordingNotification, recordingEditor);
  }
}
