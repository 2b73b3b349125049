/*
 * Holds one AnalyticsPreferences reference, set once in the constructor and never changed.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.domain;

import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences;
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferencesProvider;

public final class GetGoogleAnalyticsPreferenceUseCase {

    public final AnalyticsPreferences analyticsPreferences;

    public GetGoogleAnalyticsPreferenceUseCase(
        AnalyticsPreferencesProvider analyticsPreferencesProvider
    ) {
        // Accepted because AnalyticsPreferencesProvider implements AnalyticsPreferences; the field
        // refers to the provider object itself.
        this.analyticsPreferences = analyticsPreferencesProvider;
    }

}
