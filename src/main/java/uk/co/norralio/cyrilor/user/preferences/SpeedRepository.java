/*
 * Reads and writes the activity speed setting inside the shared user preferences JSON object.
 */
package uk.co.norralio.cyrilor.user.preferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import uk.co.norralio.cyrilor.user.preferences.models.Speed;

public class SpeedRepository extends UserPreferencesRepository {

  private static final String PROPERTY_NAME = "activity_speeds";

  public SpeedRepository(UserPreferencesSource primarySource, UserPreferencesSource
      secondarySource, UserPreferencesSyncService syncService) {
    super(primarySource, secondarySource, syncService);
  }

  public Observable<Speed> getSpeed() {
    return getUserPreferences()
        .map(preferences -> jsonObjectToUserPreferences(preferences).getSpeed());
  }

  public Observable<Boolean> setSpeed(Speed speed) {
    return getUserPreferences()
        .map(preferences -> {
          // This is a read-modify-write step. The member "activity_speeds" in the current
          // preferences object is replaced by the serialised Speed, and then the whole object is
          // saved. If getUserPreferences emits nothing, nothing is saved and the result completes
          // empty.
          preferences.add(PROPERTY_NAME, new Gson().toJsonTree(speed));
          return preferences;
        })
        .flatMap(this::saveUserPreferences);
  }
}
