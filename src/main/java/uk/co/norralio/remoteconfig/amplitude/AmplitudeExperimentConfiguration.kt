package uk.co.norralio.remoteconfig.amplitude

import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.Variant
import java.util.concurrent.TimeUnit
import uk.co.norralio.remoteconfig.RemoteConfiguration
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

private const val FETCH_TIMEOUT_SECONDS = 3L

internal class AmplitudeExperimentConfiguration(private val client: ExperimentClient) : RemoteConfiguration {

    /**
     * Keys without a variant, or whose variant can't be read as the key's type,
     * are left out of the result
     */
    override suspend fun getValues(keys: Set<RemoteKey>): List<RemoteValue> {

        // Blocks the calling thread for up to three seconds; a timeout or failed fetch throws out
        // of getValues.
        client.fetch().get(FETCH_TIMEOUT_SECONDS, TimeUnit.SECONDS)

        val allVariants = client.all()

        return mutableListOf<RemoteValue>().apply {
            keys.forEach { remoteKey ->
                allVariants[remoteKey.key]
                    ?.let { variant -> remoteKey.toRemoteValue(variant) }
                    ?.let { value -> add(value) }
            }
        }.toList()
    }
}

/**
 * Converts the variant to a value of this key's type, or null when it can't be parsed
 */
private fun RemoteKey.toRemoteValue(variant: Variant): RemoteValue? {
    val value = variant.value
    // Boolean and string keys always yield a value: a missing value gives false or an empty
    // string, and any text but "true" (in any case) is false. Only long, double and JSON keys get
    // dropped.
    return when (this) {
        is RemoteKey.BooleanKey -> RemoteValue.BooleanValue(key, value?.toBoolean() ?: false)
        is RemoteKey.LongKey -> value?.toLongOrNull()?.let { RemoteValue.LongValue(key, it) }
        is RemoteKey.DoubleKey -> value?.toDoubleOrNull()?.let { RemoteValue.DoubleValue(key, it) }
        is RemoteKey.StringKey -> RemoteValue.StringValue(key, value ?: "")
        is RemoteKey.JsonKey -> variant.payload?.toString()?.let { RemoteValue.JsonValue(key, it) }
    }
}
