package uk.co.norralio.cyrilor.app.feature.subscription.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import uk.co.norralio.api.billing.BillingManager
import uk.co.norralio.cyrilor.app.feature.subscription.api.EntitlementApi

/**
 * The store's billing manager and the back end's entitlement API. The subscription service's
 * provider (SubscriptionsModule_ProvideSubscriptionServiceFactory) also takes the configuration's
 * Settings, which is in no file; the component builds SubscriptionServiceImpl over these two.
 */
@InstallIn(SingletonComponent::class)
@Module
class SubscriptionsModule {

    @Provides
    @Singleton
    fun provideBillingManager(@ApplicationContext context: Context): BillingManager = BillingManager(context)

    @Provides
    fun provideEntitlementApi(retrofit: Retrofit): EntitlementApi = retrofit.create(EntitlementApi::class.java)
}
