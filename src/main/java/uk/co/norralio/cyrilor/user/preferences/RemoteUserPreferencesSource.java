/*
 * Reads and writes user preferences through the server API. It converts the API's RxJava 1
 * Observables to RxJava 2 ones, so it fits the same source interface as the local file store.
 */
package uk.co.norralio.cyrilor.user.preferences;

import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;

import uk.co.norralio.cyrilor.user.authentication.UserApi;

public class RemoteUserPreferencesSource implements UserPreferencesSource {

  private final UserApi mApi;

  public RemoteUserPreferencesSource(UserApi api) {
    mApi = Preconditions.checkNotNull(api);
  }

  @Override
  public Observable<JsonObject> getUserPreferences() {
    return RxJavaInterop.toV2Observable(mApi.userPreferences());
  }

  @Override
  public Observable<Boolean> saveUserPreferences(JsonObject preferences) {
    // Only HTTP status 200 counts as saved, and any other status emits false.
    return RxJavaInterop.toV2Observable(mApi.updateUserPreferences(preferences))
        .map(response -> response.getStatus() == 200);
  }
}
