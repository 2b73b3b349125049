/*
 * Declares the method through which Hilt injects a PeriodFragment's fields.
 */
package uk.co.norralio.cyrilor.myactivities.period;

public interface PeriodFragment_GeneratedInjector {
  void injectPeriodFragment(PeriodFragment periodFragment);
}
