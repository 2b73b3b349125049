/*
 * Maps each subscription sub-channel, named in JSON by its SerializedName string, to a string
 * resource that gives the platform shown to the user.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import uk.co.norralio.cyrilor.R;

public enum OsSubChannel {
    /**
     * Every web-based channel shares one platform string, so several constants show the same
     * label.
     */
    @SerializedName("CyriLor")
    OS_MAPS(R.string.subscription_management_platform_web),
    
    @SerializedName("Mapshop")
    MAP_SHOP(R.string.subscription_management_platform_web),
    
    @SerializedName("iOS")
    IOS(R.string.subscription_management_platform_ios),
    
    @SerializedName("Android")
    ANDROID(R.string.subscription_management_platform_android),
    
    @SerializedName("BigCommerce")
    BIG_COMMERCE(R.string.subscription_management_platform_web),
    
    @SerializedName("DigitalRiver")
    DIGITAL_RIVER(R.string.subscription_management_platform_web),
    
    /**
     * -1 marks the two channels that have no platform label. getChannelNameRes returns it
     * unchanged, so a caller has to check for it before resolving it as a string.
     */
    @SerializedName("AccountHub")
    ACCOUNT_HUB(-1),
    
    @SerializedName("AdminPanel")
    ADMIN_PANEL(-1);

    private static final EnumEntries<OsSubChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    private final int channelNameRes;
    
    OsSubChannel(int i) {
        this.channelNameRes = i;
    }

    public static EnumEntries<OsSubChannel> getEntries() {
        return $ENTRIES;
    }
    
    public final int getChannelNameRes() {
        return this.channelNameRes;
    }
}
