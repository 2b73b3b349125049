/*
 * Declares the inject call the fragment's component supplies on attach.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics;

public interface AnalyticsFragment_GeneratedInjector {
    void inject(AnalyticsFragment analyticsFragment);
}
