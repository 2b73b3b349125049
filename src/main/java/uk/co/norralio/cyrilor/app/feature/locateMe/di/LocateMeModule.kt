package uk.co.norralio.cyrilor.app.feature.locateMe.di

import retrofit2.Retrofit
import uk.co.norralio.cyrilor.app.feature.locateMe.api.EmergencyApi

/** Gives locate-me's back-end API over the app's Retrofit. */
class LocateMeModule {
    fun provideEmergencyApi(retrofit: Retrofit): EmergencyApi = retrofit.create(EmergencyApi::class.java)
}
