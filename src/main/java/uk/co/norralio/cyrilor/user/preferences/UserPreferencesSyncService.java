package uk.co.norralio.cyrilor.user.preferences;

import uk.co.norralio.cyrilor.preferences.model.legacy.UserPreferences;

/**
 * Merges the older app's local preferences with the server's copy, and keeps the date of the last
 * synchronisation with the server.
 */
public interface UserPreferencesSyncService {
    UserPreferences mergeUserPreferences(UserPreferences localPrefs, UserPreferences preferencesFromServer);

    Long getSyncDate();

    void setSyncDate(Long synchronizationDate);

    void resetSyncDate();
}
