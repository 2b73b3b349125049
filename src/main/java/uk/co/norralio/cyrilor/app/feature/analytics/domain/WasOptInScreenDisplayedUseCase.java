/*
 * Wraps one AnalyticsPreferences reference, which is final and set only by the constructor.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.domain;

import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences;
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferencesProvider;

public final class WasOptInScreenDisplayedUseCase {
    public final AnalyticsPreferences analyticsPreferences;

    public WasOptInScreenDisplayedUseCase(AnalyticsPreferencesProvider analyticsPreferencesProvider) {
        // The provider is kept as its AnalyticsPreferences interface, so only that type's members
        // can be reached through the field.
        this.analyticsPreferences = analyticsPreferencesProvider;
    }

}
