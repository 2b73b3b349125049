/*
 * App, platform, OS and device details; every field defaults to null, so callers set only the ones
 * they know.
 */
package uk.co.norralio.model.route

import uk.co.norralio.model.device.Platform

data class SourceApplication(
    val applicationName: String? = null,
    val appVersion: String? = null,
    val platform: Platform? = null,
    val osVersion: String? = null,
    val deviceModel: String? = null,
    val sourceFeature: String? = null,
)
