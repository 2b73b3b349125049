/*
 * Copies source-application metadata between the remote and domain models. Every field passes
 * through unchanged except platform, which goes through PlatformMapper's extension functions.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.route.SourceApplication

/**
 * A null or unlisted remote platform becomes Platform.Unspecified here, so the result never
 * carries a null platform.
 */
fun uk.co.norralio.route.model.route.metadata.SourceApplication.toDomain() =
        SourceApplication(
                applicationName = this.applicationName,
                appVersion = this.appVersion,
                platform = this.platform.toDomain(),
                osVersion = this.osVersion,
                deviceModel = this.deviceModel,
                sourceFeature = this.sourceFeature
        )

fun SourceApplication.toRemote() =
        uk.co.norralio.route.model.route.metadata.SourceApplication(
                applicationName = this.applicationName,
                appVersion = this.appVersion,
                platform = this.platform.toRemote(),
                osVersion = this.osVersion,
                deviceModel = this.deviceModel,
                sourceFeature = this.sourceFeature
        )
