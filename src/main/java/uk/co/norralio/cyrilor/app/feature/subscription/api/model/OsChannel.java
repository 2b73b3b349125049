/*
 * Lists the sales channels exchanged as JSON, where Gson reads and writes them by their
 * SerializedName strings; getEntries returns the list built once from values().
 */
package uk.co.norralio.cyrilor.app.feature.subscription.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OsChannel {
    
    @SerializedName("Web")
    WEB,
    
    @SerializedName("Mobile")
    MOBILE;

    private static final EnumEntries<OsChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OsChannel> getEntries() {
        return $ENTRIES;
    }
}
