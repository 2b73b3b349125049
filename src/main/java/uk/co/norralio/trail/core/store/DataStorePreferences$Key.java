/*
 * Wraps a raw DataStore Preferences.Key, and since T is not tied to that key, callers must keep
 * the two types matching.
 */
package uk.co.norralio.trail.core.store;

import androidx.datastore.preferences.core.Preferences;

public final class DataStorePreferences$Key<T> {
    public final Preferences.Key preferencesKey;

    public DataStorePreferences$Key(Preferences.Key preferencesKey) {
        this.preferencesKey = preferencesKey;
    }
}
