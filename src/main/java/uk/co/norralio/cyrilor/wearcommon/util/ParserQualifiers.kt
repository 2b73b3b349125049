package uk.co.norralio.cyrilor.wearcommon.util

import javax.inject.Qualifier

/**
 * Qualifiers telling apart the Parser instances that are injected.
 */
object ParserQualifiers {
    /** The Gson-backed parser with the app's type adapters. */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultParser
}
