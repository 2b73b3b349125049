/*
 * Holds a subscription's store data and carries it through an Android Parcel: the shared
 * SkuDetails fields plus free-trial and introductory-price details. writeToParcel and
 * Creator.createFromParcel both walk the fields in one fixed alphabetical order. That order must
 * stay identical on both sides, because a Parcel keeps no field names.
 */
package uk.co.norralio.api.billing

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionDetails(
    override val description: String,
    val freeTrialPeriod: String,
    override val iconUrl: String,
    val introductoryPrice: String,
    val introductoryPriceAmountMicros: Long,
    val introductoryPriceCycles: Int,
    val introductoryPricePeriod: String,
    override val originalJson: String,
    override val originalPrice: String,
    override val originalPriceAmountMicros: Long,
    override val price: String,
    override val priceAmountMicros: Long,
    override val priceCurrencyCode: String,
    override val sku: String,
    val subscriptionPeriod: String,
    override val title: String,
    override val type: SkuType
) : SkuDetails {
    companion object {
        @JvmField
        val CREATOR: Creator = Creator()
    }

    /**
     * 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, ignored: Int) {
        parcel.writeString(this.description)
        parcel.writeString(this.freeTrialPeriod)
        parcel.writeString(this.iconUrl)
        parcel.writeString(this.introductoryPrice)
        // The Longs and the Int cycle count use typed writes. The reader must call readLong and
        // readInt at the same positions, or every later value is read wrongly.
        parcel.writeLong(this.introductoryPriceAmountMicros)
        parcel.writeInt(this.introductoryPriceCycles)
        parcel.writeString(this.introductoryPricePeriod)
        parcel.writeString(this.originalJson)
        parcel.writeString(this.originalPrice)
        parcel.writeLong(this.originalPriceAmountMicros)
        parcel.writeString(this.price)
        parcel.writeLong(this.priceAmountMicros)
        parcel.writeString(this.priceCurrencyCode)
        parcel.writeString(this.sku)
        parcel.writeString(this.subscriptionPeriod)
        parcel.writeString(this.title)
        // type is written as its enum name and read back through SkuType.valueOf, which throws on
        // an unknown name.
        parcel.writeString(this.type.name)
    }

    class Creator : Parcelable.Creator<SubscriptionDetails> {
        /**
         * Each readString()!! throws NullPointerException if the Parcel holds null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionDetails =
            SubscriptionDetails(
                description = parcel.readString()!!,
                freeTrialPeriod = parcel.readString()!!,
                iconUrl = parcel.readString()!!,
                introductoryPrice = parcel.readString()!!,
                introductoryPriceAmountMicros = parcel.readLong(),
                introductoryPriceCycles = parcel.readInt(),
                introductoryPricePeriod = parcel.readString()!!,
                originalJson = parcel.readString()!!,
                originalPrice = parcel.readString()!!,
                originalPriceAmountMicros = parcel.readLong(),
                price = parcel.readString()!!,
                priceAmountMicros = parcel.readLong(),
                priceCurrencyCode = parcel.readString()!!,
                sku = parcel.readString()!!,
                subscriptionPeriod = parcel.readString()!!,
                title = parcel.readString()!!,
                type = SkuType.valueOf(parcel.readString()!!)
            )

        /**
         * Gives Parcel an all-null array of the requested size for bulk reads.
         */
        override fun newArray(size: Int): Array<SubscriptionDetails?> = arrayOfNulls(size)
    }
}
