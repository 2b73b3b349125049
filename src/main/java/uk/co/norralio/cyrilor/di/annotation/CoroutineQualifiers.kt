package uk.co.norralio.cyrilor.di.annotation

import javax.inject.Qualifier

/**
 * Qualifiers of the coroutine dispatchers the older screens are given.
 */
object CoroutineQualifiers {
    /**
     * Marks the coroutine dispatcher for blocking I/O.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher
}
