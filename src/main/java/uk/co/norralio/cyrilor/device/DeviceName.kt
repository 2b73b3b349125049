package uk.co.norralio.cyrilor.device

import android.os.Build

/**
 * The device's market name, made of its manufacturer and model.
 */
object DeviceName {

    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        val name = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
        return name.trim().replaceFirstChar { it.uppercaseChar() }
    }
}
