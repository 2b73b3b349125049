package uk.co.norralio.cyrilor.app.feature.offline.api.redeem

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/** The back end's paper-map vouchers: a voucher code redeemed for the user gives the product (the map) it unlocks. */
interface RedeemApi {
    @POST("entitlement-api/v1/vouchers/{voucherCode}/redeem")
    suspend fun redeemVoucher(@Path("voucherCode") voucherCode: String): Response<EntitlementProduct>
}
