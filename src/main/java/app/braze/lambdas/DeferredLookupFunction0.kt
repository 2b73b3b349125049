/*
 * Defers one of three lookups until invoked: the stored key and object reference, both possibly
 * null, go to a target chosen by selector, and any selector other than 0 or 1 takes the last
 * branch.
 */
package app.braze.lambdas

import com.braze.storage.q1_2
import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

class DeferredLookupFunction0 private constructor(
    val selector: Int,
    val key: String?,
    val lazyField: Ref.ObjectRef<*>?
) : Function0<Any?> {

    /**
     * Fixes the selector at 1, so invoke goes to ReflectionUtils.e.
     */
    constructor(key: String?, lazyField: Ref.ObjectRef<*>?) : this(1, key, lazyField)

    constructor(lazyField: Ref.ObjectRef<*>?, key: String?, selector: Int) : this(selector, key, lazyField)

    override fun invoke(): Any? {
        val stringKey = key
        val field = lazyField
        return when (selector) {
            0 -> q1_2.a(field, stringKey)
            1 -> ReflectionUtils.e(stringKey, field)
            else -> com.braze.triggers.managers.a.a(field, stringKey)
        }
    }
}
