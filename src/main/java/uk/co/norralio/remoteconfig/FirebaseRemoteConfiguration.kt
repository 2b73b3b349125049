/*
 * Turns Firebase Remote Config's callback-based fetch into a suspend call. getValues activates
 * earlier fetched values, starts a fetch, then suspends until the fetch listener resumes it once.
 * It resumes either with one typed value per requested key or with a RemoteConfigException.
 */
package uk.co.norralio.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber
import uk.co.norralio.remoteconfig.exception.RemoteConfigException
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

internal class FirebaseRemoteConfiguration constructor(
  private val remoteConfig: FirebaseRemoteConfig,
) : RemoteConfiguration {

  override suspend fun getValues(keys: Set<RemoteKey>): List<RemoteValue> {
    return suspendCoroutine { continuation: Continuation<List<RemoteValue>> ->
      // Activates previously fetched values; the fetch below is not activated here
      remoteConfig.activate()
      remoteConfig.fetch()
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            // The key's subtype picks the getter, and JsonKey is read as a raw string, so parsing
            // is left to the caller; an empty key set gives an empty list.
            val remoteValues = keys.map { remote ->
              when (remote) {
                is RemoteKey.BooleanKey -> RemoteValue.BooleanValue(remote.key, remoteConfig.getBoolean(remote.key))
                is RemoteKey.LongKey -> RemoteValue.LongValue(remote.key, remoteConfig.getLong(remote.key))
                is RemoteKey.DoubleKey -> RemoteValue.DoubleValue(remote.key, remoteConfig.getDouble(remote.key))
                is RemoteKey.StringKey -> RemoteValue.StringValue(remote.key, remoteConfig.getString(remote.key))
                is RemoteKey.JsonKey -> RemoteValue.JsonValue(remote.key, remoteConfig.getString(remote.key))
              }
            }
            Timber.d("Firebase remote config fetched successfully! remote entities = $remoteValues!")
            continuation.resume(remoteValues)
          } else {
            Timber.e("Failed to fetch Firebase remote config!")
            // This exception is thrown out of getValues in the calling coroutine, so callers must
            // catch it to fall back on defaults.
            continuation.resumeWithException(RemoteConfigException())
          }
        }
    }
  }
}
