package uk.co.norralio.api.billing

/**
 * Unrecognised billing type strings become UNKNOWN instead of throwing.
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
