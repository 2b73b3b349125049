/*
 * Declares the member-injection entry point that fills MyActivitiesFragment's injected fields.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

public interface MyActivitiesFragment_GeneratedInjector {
  void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment);
}
