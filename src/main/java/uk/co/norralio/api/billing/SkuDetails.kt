/*
 * A read-only set of store item fields, implemented by ProductDetails and SubscriptionDetails and
 * parcelable so either can travel in a Parcel.
 */
package uk.co.norralio.api.billing

import android.os.Parcelable

interface SkuDetails : Parcelable {
    val description: String
    val iconUrl: String
    val originalJson: String
    val originalPrice: String
    val originalPriceAmountMicros: Long
    val price: String
    val priceAmountMicros: Long
    val priceCurrencyCode: String
    val sku: String
    val title: String
    val type: SkuType
}
