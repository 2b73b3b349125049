package uk.co.norralio.cyrilor.di

import kotlin.reflect.KClass

/**
 * Marks code that ends up starting or calling the given Android service, so readers can follow
 * where each service is reached from. It has no effect at run time.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventuallyCallsService(vararg val value: KClass<*>)
