/*
 * Hook that Hilt_MyActivitiesFragment calls to inject MyActivitiesFragment.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list;

public interface MyActivitiesFragment_GeneratedInjector {
    void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment);
}
