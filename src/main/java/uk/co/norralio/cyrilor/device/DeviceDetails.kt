package uk.co.norralio.cyrilor.device

import uk.co.norralio.model.device.Platform

/**
 * The application and device that requests come from.
 */
interface DeviceDetails {
    val applicationName: String
    val applicationId: String
    val applicationVersion: String
    val osVersion: String
    val deviceModel: String
    val platform: Platform
}
