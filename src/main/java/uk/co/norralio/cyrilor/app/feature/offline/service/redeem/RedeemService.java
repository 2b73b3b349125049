/*
 * Declares voucher redemption as a suspending call in Java form; the Continuation receives the
 * redeemed EntitlementProduct.
 */
package uk.co.norralio.cyrilor.app.feature.offline.service.redeem;

import kotlin.coroutines.Continuation;

import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct;

public interface RedeemService {
    Object redeemVoucher(String voucherCode, Continuation<? super EntitlementProduct> continuation);
}
