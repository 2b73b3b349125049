package uk.co.norralio.cyrilor.app.feature.offline.di

import retrofit2.Retrofit
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi

/** The back end's smart maps (the user's map packages) the app keeps among its offline maps. */
class SmartMapsModule {
    fun provideEntitlementApi(retrofit: Retrofit): EntitlementApi = retrofit.create(EntitlementApi::class.java)
}
