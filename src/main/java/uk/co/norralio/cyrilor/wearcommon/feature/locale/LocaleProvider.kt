package uk.co.norralio.cyrilor.wearcommon.feature.locale

import java.util.Locale

/**
 * The device's current locale.
 */
interface LocaleProvider {
    val current: Locale

    fun isUsLocale(): Boolean
}
