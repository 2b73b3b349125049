package uk.co.norralio.cyrilor.wearcommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.wearcommon.data.LoginData

/** Tells the connected watches whether a user is signed in on the phone, in [scope]: the caller does not wait for the watches. */
class WearLoginManager(private val dataClient: WearableDataClient, private val scope: CoroutineScope) {

    fun setLoginStatus(isLoggedIn: Boolean) {
        scope.launch { dataClient.putData(LoginData(isLoggedIn), urgent = true) }
    }
}
