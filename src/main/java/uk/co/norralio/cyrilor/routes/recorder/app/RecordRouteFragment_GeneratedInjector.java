/*
 * Declares the hook that fills a RecordRouteFragment's injected fields.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

public interface RecordRouteFragment_GeneratedInjector {
  void injectRecordRouteFragment(RecordRouteFragment recordRouteFragment);
}
