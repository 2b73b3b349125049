package uk.co.norralio.cyrilor.app.feature.offline.service.redeem

import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemApi
import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemResponseHandler
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/** Redeems a paper map's voucher code at the back end: the product it unlocks, or the back end's refusal. */
class RedeemServiceImpl(private val api: RedeemApi, private val responseHandler: RedeemResponseHandler) : RedeemService {
    override suspend fun redeemVoucher(voucherCode: String): EntitlementProduct =
        responseHandler.handle(api.redeemVoucher(voucherCode.trim()))
}
