/*
 * Tells how a purchase was paid for, by voucher or by payment, with Gson using the SerializedName
 * strings rather than the constant names when it reads or writes JSON.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OsPurchaseMechanism {
    
    @SerializedName("Voucher")
    VOUCHER,
    
    @SerializedName("Payment")
    PAYMENT;

    private static final EnumEntries<OsPurchaseMechanism> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OsPurchaseMechanism> getEntries() {
        return $ENTRIES;
    }
}
