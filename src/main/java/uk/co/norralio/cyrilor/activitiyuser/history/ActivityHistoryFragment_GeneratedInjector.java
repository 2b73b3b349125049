/*
 * Declares the member-injection entry point that fills ActivityHistoryFragment's injected fields.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

public interface ActivityHistoryFragment_GeneratedInjector {
  void injectActivityHistoryFragment(ActivityHistoryFragment activityHistoryFragment);
}
