package uk.co.norralio.cyrilor.domain

/**
 * One unit of work that takes parameters of type P and gives a result of type R: the same use case
 * the wear-common code names.
 */
typealias ParametrizedUseCase<R, P> = uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase<R, P>
