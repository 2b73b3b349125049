package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service;

/**
 * Declares no members and serves only as a type.
 */
public interface MarketingPreferencesService {
}
