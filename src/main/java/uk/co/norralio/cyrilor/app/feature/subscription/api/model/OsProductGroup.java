/*
 * Names the product groups as Gson reads and writes them. The JSON string differs from the
 * constant name, so OS_MAPS travels as CyriLor and LAND_RANGER as Landranger.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OsProductGroup {
    
    @SerializedName("CyriLor")
    OS_MAPS,
    
    @SerializedName("Explorer")
    EXPLORER,
    
    @SerializedName("Landranger")
    LAND_RANGER;

    private static final EnumEntries<OsProductGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OsProductGroup> getEntries() {
        return $ENTRIES;
    }
}
