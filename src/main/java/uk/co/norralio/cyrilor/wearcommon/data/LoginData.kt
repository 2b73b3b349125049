package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap

/**
 * Whether a user is signed in on the phone, shared at PATH.
 */
class LoginData(val isLoggedIn: Boolean) : WearData {

    override val path: String = PATH

    constructor(dataMap: DataMap) : this(dataMap.getBoolean(KEY_LOGGED_IN))

    override fun toDataMap(): DataMap = DataMap().apply {
        putBoolean(KEY_LOGGED_IN, isLoggedIn)
    }

    companion object {
        const val PATH = "/login_info"
        private const val KEY_LOGGED_IN = "logged_in"
    }
}
