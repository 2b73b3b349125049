package uk.co.norralio.cyrilor.app.feature.account.preferences.store

import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey

/**
 * Keeps data about the signed-in user that the app needs between starts: how they sign in.
 */
class UserDataProvider(private val dataStore: OsDataStore) {

    suspend fun saveSignInMechanism(signInMechanism: SignInMechanism) =
        dataStore.edit(signInMechanismKey, signInMechanism.name)

    /** Null while nothing is stored; throws for a stored name this version does not know. */
    suspend fun getSignInMechanism(): SignInMechanism? =
        dataStore.get(signInMechanismKey, "").takeIf { it.isNotEmpty() }?.let { SignInMechanism.valueOf(it) }

    companion object {
        val signInMechanismKey = stringKey("sign_in_mechanism")
    }
}
