/*
 * Creates the voucher API from the app's Retrofit instance, then wraps it with a response handler
 * in the service the redeem flow calls.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di

import retrofit2.Retrofit
import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemApi
import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemResponseHandler
import uk.co.norralio.cyrilor.app.feature.offline.service.redeem.RedeemService
import uk.co.norralio.cyrilor.app.feature.offline.service.redeem.RedeemServiceImpl

/** The paper-map voucher API and the service that redeems a code over it. */
class RedeemModule {
    /**
     * Retrofit generates the implementation from the interface's declarations.
     */
    fun provideRedeemApi(retrofit: Retrofit): RedeemApi = retrofit.create(RedeemApi::class.java)

    /**
     * The handler is supplied by the caller rather than built here.
     */
    fun provideRedeemVoucherService(api: RedeemApi, responseHandler: RedeemResponseHandler): RedeemService =
        RedeemServiceImpl(api, responseHandler)
}
