/*
 * Gives the first locale of the context's current configuration and says whether it counts as a US
 * locale.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.locale

import android.content.Context
import java.util.Locale

class LocaleProviderImpl(private val context: Context) : LocaleProvider {

    override val current: Locale
        get() = context.resources.configuration.locales.get(0)

    override fun isUsLocale(): Boolean {
        // Any locale whose country is US, VI or UM matches, so es-US also counts.
        return current == Locale.US || current.country.uppercase(Locale.ROOT) in listOf(
            UNITED_STATES,
            VIRGIN_ISLANDS,
            OUTLYING_ISLANDS
        )
    }

    private companion object {
        private const val UNITED_STATES = "US"
        private const val VIRGIN_ISLANDS = "VI"
        private const val OUTLYING_ISLANDS = "UM"
    }
}
