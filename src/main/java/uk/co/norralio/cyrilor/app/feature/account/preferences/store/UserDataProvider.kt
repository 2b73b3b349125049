package uk.co.norralio.cyrilor.app.feature.account.preferences.store

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.cyrilor.app.feature.profile.api.model.ProfileResponse
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey

/**
 * Keeps data about the signed-in user that the app needs between starts: how they sign in and the
 * last profile synchronised from the back end (with the membership card), kept as its JSON.
 */
class UserDataProvider(private val dataStore: OsDataStore) {

    suspend fun saveSignInMechanism(signInMechanism: SignInMechanism) =
        dataStore.edit(signInMechanismKey, signInMechanism.name)

    /** Null while nothing is stored; throws for a stored name this version does not know. */
    suspend fun getSignInMechanism(): SignInMechanism? =
        dataStore.get(signInMechanismKey, "").takeIf { it.isNotEmpty() }?.let { SignInMechanism.valueOf(it) }

    /** The last saved profile, null while none is saved; emits again on each save or clear. */
    fun getProfileData(): Flow<ProfileResponse?> =
        dataStore.data.map { it[profileDataKey] }.distinctUntilChanged()
            .map { json -> json?.let { gson.fromJson(it, ProfileResponse::class.java) } }

    suspend fun saveProfileData(profile: ProfileResponse) = dataStore.edit(profileDataKey, gson.toJson(profile))

    /** Forgets all that is kept about the user (on log-out). */
    suspend fun clear() = dataStore.edit {
        it.remove(signInMechanismKey)
        it.remove(profileDataKey)
    }

    companion object {
        val signInMechanismKey = stringKey("sign_in_mechanism")
        val profileDataKey = stringKey("profile_data")
        private val gson = Gson()
    }
}
