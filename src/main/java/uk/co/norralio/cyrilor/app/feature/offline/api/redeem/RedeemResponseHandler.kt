package uk.co.norralio.cyrilor.app.feature.offline.api.redeem

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/** Reads a voucher's redemption: the product it unlocked, or a [RedeemException] with the back end's reason. */
class RedeemResponseHandler {
    fun handle(response: Response<EntitlementProduct>): EntitlementProduct {
        val product = response.body()
        if (response.isSuccessful && product != null) return product
        val error = runCatching { JsonParser.parseString(response.errorBody()?.string().orEmpty()) as JsonObject }.getOrNull()
        throw RedeemException(response.code(), error?.get("code")?.asString, error?.get("message")?.asString)
    }
}

/** A voucher the back end refused: [errorCode] says why (VOUCHER_NOT_FOUND, VOUCHER_ALREADY_REDEEMED ...). */
class RedeemException(val httpCode: Int, val errorCode: String?, message: String?) : Exception(message) {
    companion object {
        const val VOUCHER_NOT_FOUND = "VOUCHER-NOT-FOUND"
        const val VOUCHER_ALREADY_REDEEMED = "VOUCHER-ALREADY-REDEEMED"
    }
}
