/*
 * Wraps the Play Billing library's SkuDetails in this package's own parcelable ProductDetails, so
 * store items can travel through Android Parcels. writeToParcel and Creator.createFromParcel share
 * one fixed field order, and that order is the only link between them.
 */
package uk.co.norralio.api.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * Copies each field unchanged except type, whose raw string goes through SkuType.fromValue, so
 * "inapp" becomes PRODUCTS and an unrecognised string becomes UNKNOWN. The billing class is fully
 * qualified because SkuDetails alone names this package's interface.
 */
fun com.android.billingclient.api.SkuDetails.toProductDetails(): ProductDetails =
    ProductDetails(
        this.description,
        this.iconUrl,
        this.originalJson,
        this.originalPrice,
        this.originalPriceAmountMicros,
        this.price,
        this.priceAmountMicros,
        this.priceCurrencyCode,
        this.sku,
        this.title,
        SkuType.fromValue(this.type)
    )

/**
 * A one-off product of the store; a subscription is a [SubscriptionDetails].
 */
data class ProductDetails(
    override val description: String,
    override val iconUrl: String,
    override val originalJson: String,
    override val originalPrice: String,
    override val originalPriceAmountMicros: Long,
    override val price: String,
    override val priceAmountMicros: Long,
    override val priceCurrencyCode: String,
    override val sku: String,
    override val title: String,
    override val type: SkuType
) : SkuDetails {
    companion object {
        @JvmField
        val CREATOR: Creator = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, ignored: Int) {
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(originalJson)
        parcel.writeString(originalPrice)
        parcel.writeLong(originalPriceAmountMicros)
        parcel.writeString(price)
        parcel.writeLong(priceAmountMicros)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeString(type.name)
    }

    class Creator : Parcelable.Creator<ProductDetails> {
        /**
         * Reads in exactly the order writeToParcel wrote, so reordering either side shifts every
         * later field. Each readString()!! throws NullPointerException on a null, and valueOf
         * throws on an unknown type name.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetails =
            ProductDetails(
                description = parcel.readString()!!,
                iconUrl = parcel.readString()!!,
                originalJson = parcel.readString()!!,
                originalPrice = parcel.readString()!!,
                originalPriceAmountMicros = parcel.readLong(),
                price = parcel.readString()!!,
                priceAmountMicros = parcel.readLong(),
                priceCurrencyCode = parcel.readString()!!,
                sku = parcel.readString()!!,
                title = parcel.readString()!!,
                type = SkuType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<ProductDetails?> = arrayOfNulls(size)
    }
}
