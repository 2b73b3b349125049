package uk.co.norralio.cyrilor.network.interceptor

import javax.inject.Inject
import uk.co.norralio.cyrilor.device.DeviceDetails

/**
 * Hands the application and device details, as request header names and values, to the given
 * setter (OkHttp requests and Mapbox tile requests both take them).
 */
class MetadataInjector @Inject constructor(
    private val deviceDetails: DeviceDetails
) {

    fun inject(setHeader: (String, String) -> Unit) {
        setHeader(APPLICATION_NAME, deviceDetails.applicationName)
        setHeader(APPLICATION_ID, deviceDetails.applicationId)
        setHeader(APPLICATION_VERSION, deviceDetails.applicationVersion)
        setHeader(PLATFORM, deviceDetails.platform.name)
        setHeader(OS_VERSION, deviceDetails.osVersion)
        setHeader(DEVICE_MODEL, deviceDetails.deviceModel)
    }

    private companion object {
        const val APPLICATION_NAME = "X-Application-Name"
        const val APPLICATION_ID = "X-Application-Id"
        const val APPLICATION_VERSION = "X-Application-Version"
        const val PLATFORM = "X-Platform"
        const val OS_VERSION = "X-OS-Version"
        const val DEVICE_MODEL = "X-Device-Model"
    }
}
