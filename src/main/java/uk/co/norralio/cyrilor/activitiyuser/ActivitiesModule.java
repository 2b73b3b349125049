/*
 * Builds the activities API from the Retrofit instance it is given and a preferences sync service
 * over the given shared preferences.
 */
package uk.co.norralio.cyrilor.activitiyuser;

import android.content.SharedPreferences;

import retrofit2.Retrofit;
import uk.co.norralio.cyrilor.activities.ActivitiesApi;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncServiceImpl;

/**
 * The older activities module: the back end's activities API and the preferences sync state.
 */
public class ActivitiesModule {

    public ActivitiesApi provideActivitiesApi(Retrofit retrofit) {
        // Each call makes a new proxy of the interface.
        return retrofit.create(ActivitiesApi.class);
    }

    public UserPreferencesSyncService provideUserPreferencesSyncService(SharedPreferences sharedPreferences) {
        // Each call makes a new service over the same preferences.
        return new UserPreferencesSyncServiceImpl(sharedPreferences);
    }
}
