package uk.co.norralio.cyrilor.wearcommon.core.domain

/**
 * A use case that computes a [R] on the calling thread; invoking it runs [execute].
 */
interface SynchronizedUseCase<out R> {
    fun execute(): R

    operator fun invoke(): R = execute()
}
