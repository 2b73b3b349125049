package uk.co.norralio.map.di.event

import javax.inject.Qualifier

/**
 * Marks the coroutine dispatcher for blocking I/O.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
