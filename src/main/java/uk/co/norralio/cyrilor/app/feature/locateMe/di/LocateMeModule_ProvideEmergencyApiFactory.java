/*
 * Static helper that asks a LocateMeModule for its EmergencyApi built from the given Retrofit and
 * throws through Preconditions if the module returns null.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.app.feature.locateMe.api.EmergencyApi;

public abstract class LocateMeModule_ProvideEmergencyApiFactory implements Provider {
  public static EmergencyApi provideEmergencyApi(LocateMeModule instance, Retrofit retrofit) {
    EmergencyApi api = instance.provideEmergencyApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
