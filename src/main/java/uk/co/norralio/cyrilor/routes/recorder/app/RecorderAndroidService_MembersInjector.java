/*
 * Sets the single RecordingManager field of a RecorderAndroidService from its provider, for the
 * inject call the service makes in onCreate; injectMembers fetches one manager per call and
 * assigns it through the static method, which writes the package-visible field directly.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;

public final class RecorderAndroidService_MembersInjector implements MembersInjector<RecorderAndroidService> {
  private final Provider<RecordingManager> mRecordingManagerProvider;

  public RecorderAndroidService_MembersInjector(Provider<RecordingManager> mRecordingManagerProvider) {
    this.mRecordingManagerProvider = mRecordingManagerProvider;
  }

  public static MembersInjector<RecorderAndroidService> create(
      Provider<RecordingManager> mRecordingManagerProvider) {
    return new RecorderAndroidService_MembersInjector(mRecordingManagerProvider);
  }

  @Override
  public void injectMembers(RecorderAndroidService instance) {
    injectMRecordingManager(instance, mRecordingManagerProvider.get());
  }

  public static void injectMRecordingManager(RecorderAndroidService instance,
      RecordingManager mRecordingManager) {
    instance.mRecordingManager = mRecordingManager;
  }
}
