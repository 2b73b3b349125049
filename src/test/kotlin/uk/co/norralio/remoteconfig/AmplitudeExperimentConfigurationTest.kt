/*
 * Checks how AmplitudeExperimentConfiguration turns experiment variants into typed remote values
 * for the requested keys. The client is given a fixed set of variants, and the expected list holds
 * only the variants that parse as their key's type.
 */
package uk.co.norralio.remoteconfig

import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.Variant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.remoteconfig.amplitude.AmplitudeExperimentConfiguration
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

class AmplitudeExperimentConfigurationTest {

    @Test
    fun variantsBecomeTypedValuesAndUnreadableOnesAreLeftOut() = runBlocking {
        val client = DefaultExperimentClient {
            mapOf("upsell" to Variant("TRUE"), "limit" to Variant("12"), "ratio" to Variant("not a number"))
        }
        val keys = setOf(
            RemoteKey.BooleanKey("upsell"),
            RemoteKey.LongKey("limit"),
            RemoteKey.DoubleKey("ratio"),
            RemoteKey.StringKey("absent")
        )

        val values = AmplitudeExperimentConfiguration(client).getValues(keys)

        // "TRUE" reads as the boolean true and "12" as the Long 12. "not a number" can't become a
        // Double, and "absent" has no variant, so both are left out, which leaves a list of two.
        assertEquals(listOf(RemoteValue.BooleanValue("upsell", true), RemoteValue.LongValue("limit", 12)), values)
    }
}
