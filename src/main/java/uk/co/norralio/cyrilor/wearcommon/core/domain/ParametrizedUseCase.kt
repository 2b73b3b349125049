package uk.co.norralio.cyrilor.wearcommon.core.domain

/**
 * A use case that computes a [R] from its [P] parameters; invoking it runs [execute].
 */
interface ParametrizedUseCase<out R, in P> {
    suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): R = execute(params)
}
