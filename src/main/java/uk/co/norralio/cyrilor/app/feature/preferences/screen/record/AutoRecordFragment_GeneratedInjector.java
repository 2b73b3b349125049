/*
 * Declares the one inject method that supplies an AutoRecordFragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record;

public interface AutoRecordFragment_GeneratedInjector {
  void inject(AutoRecordFragment autoRecordFragment);
}
