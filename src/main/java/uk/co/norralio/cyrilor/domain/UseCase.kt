package uk.co.norralio.cyrilor.domain

/**
 * One unit of work without parameters that gives a result of type R.
 */
interface UseCase<R> {
    suspend fun execute(): R
}
