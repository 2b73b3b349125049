/*
 * Defines the platforms a route's source application can report, each with a key string used as
 * its Gson name. getPlatform returns OTHER for unknown keys, which keeps it distinct from an
 * explicit UNSPECIFIED.
 */
package uk.co.norralio.route.model.route.metadata

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable itself; SourceApplication parcels a platform by its name.
 */
enum class Platform(val key: String) {
    @SerializedName(Keys.ANDROID_KEY)
    ANDROID(Keys.ANDROID_KEY),
    @SerializedName(Keys.IOS_KEY)
    IOS(Keys.IOS_KEY),
    @SerializedName(Keys.WEB_KEY)
    WEB(Keys.WEB_KEY),
    @SerializedName(Keys.UNSPECIFIED_KEY)
    UNSPECIFIED(Keys.UNSPECIFIED_KEY),
    @SerializedName(Keys.OTHER_KEY)
    OTHER(Keys.OTHER_KEY),
    ;

    companion object {
        object Keys {
            const val ANDROID_KEY = "ANDROID"
            const val IOS_KEY = "IOS"
            const val WEB_KEY = "WEB"
            const val UNSPECIFIED_KEY = "UNSPECIFIED"
            const val OTHER_KEY = "OTHER"
        }

        /** Get the platform type from the key, falling back to OTHER **/
        fun getPlatform(key: String): Platform =
            values().find { it.key == key } ?: OTHER
    }
}
