/*
 * Dagger bindings for the device recognizer, subscriptions client and trial service, each held as
 * one singleton.
 */
package uk.co.norralio.cyrilor.landrover.api.products

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Suppress("unused")
@Module
class LandRoverModule {

    companion object {
        /**
         * Must equal the "LAND_ROVER" qualifier that the use case injects.
         */
        const val LAND_ROVER = "LAND_ROVER"
    }

    @Provides
    @Named(LAND_ROVER)
    @Singleton
    fun provideLandRoverModelRecognizer() : DeviceModelRecognizer =
            LandRoverModelRecognizer()

    @Provides
    @Singleton
    fun provideEntitlementApi(@Named("api") retrofit: Retrofit): SubscriptionsApi = retrofit.create(SubscriptionsApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionTrialService(subscriptionsApi: SubscriptionsApi) = SubscriptionTrialService(subscriptionsApi)
}
