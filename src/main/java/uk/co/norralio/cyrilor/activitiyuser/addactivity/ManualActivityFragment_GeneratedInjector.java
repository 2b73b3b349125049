/*
 * Declares the member-injection entry point that fills ManualActivityFragment's injected fields.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

public interface ManualActivityFragment_GeneratedInjector {
  void injectManualActivityFragment(ManualActivityFragment manualActivityFragment);
}
