/*
 * Translates device platforms between the remote metadata enum and the domain Platform. It keeps
 * "other" and "unspecified" distinct, so only missing or unlisted values become unspecified.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.device.Platform

object PlatformMapper {

    /**
     * A null platform, remote UNSPECIFIED and any unlisted remote value all reach else and give
     * Platform.Unspecified.
     */
    @JvmStatic
    fun toLocal(platform: uk.co.norralio.route.model.route.metadata.Platform?): Platform = when (platform) {
        uk.co.norralio.route.model.route.metadata.Platform.ANDROID -> Platform.Android
        uk.co.norralio.route.model.route.metadata.Platform.IOS -> Platform.iOS
        uk.co.norralio.route.model.route.metadata.Platform.WEB -> Platform.Web
        uk.co.norralio.route.model.route.metadata.Platform.OTHER -> Platform.Other
        else -> Platform.Unspecified
    }

    /**
     * Domain Other maps to remote OTHER, while null and Unspecified fall to else and give
     * UNSPECIFIED.
     */
    @JvmStatic
    fun toRemote(platform: Platform?): uk.co.norralio.route.model.route.metadata.Platform = when (platform) {
        Platform.Android -> uk.co.norralio.route.model.route.metadata.Platform.ANDROID
        Platform.iOS -> uk.co.norralio.route.model.route.metadata.Platform.IOS
        Platform.Web -> uk.co.norralio.route.model.route.metadata.Platform.WEB
        Platform.Other -> uk.co.norralio.route.model.route.metadata.Platform.OTHER
        else -> uk.co.norralio.route.model.route.metadata.Platform.UNSPECIFIED
    }
}
