/*
 * Carries the phone app's version code as a Long under one key; the DataMap constructor reads back
 * what toDataMap writes, and a missing key reads as 0.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap

/**
 * The version of the phone app, shared at PATH.
 */
class CyriLorAppInfo(val versionCode: Long) : WearData {

    override val path: String = PATH

    constructor(dataMap: DataMap) : this(dataMap.getLong(KEY_VERSION_CODE))

    override fun toDataMap(): DataMap = DataMap().apply {
        putLong(KEY_VERSION_CODE, versionCode)
    }

    companion object {
        const val PATH = "/os_maps_app_info"
        private const val KEY_VERSION_CODE = "version_code"
    }
}
