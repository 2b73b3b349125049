/*
 * A single suspending execute that produces a T through its Continuation parameter.
 */
package uk.co.norralio.cyrilor.app.core.domain;

import kotlin.coroutines.Continuation;

public interface UseCase<T> {

    Object execute(Continuation<? super T> continuation);
}
