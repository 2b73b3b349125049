/*
 * Exposes fixed application identity strings together with the running Android release and device
 * model, both read once when the instance is constructed.
 */
package uk.co.norralio.cyrilor.device

import android.os.Build

import uk.co.norralio.model.device.Platform

class DeviceDetailsImpl : DeviceDetails {
    override val applicationName: String = "OS_MAPS"
    override val applicationId: String = "uk.co.norralio.cyrilor"
    override val applicationVersion: String = "4.2.0.950"
    override val osVersion: String = Build.VERSION.RELEASE
    override val deviceModel: String = DeviceName.getDeviceName()
    override val platform: Platform = Platform.Android
}
