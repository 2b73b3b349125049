/*
 * Declares the hook that fills a RecorderAndroidService's injected fields.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

public interface RecorderAndroidService_GeneratedInjector {
  void injectRecorderAndroidService(RecorderAndroidService recorderAndroidService);
}
