/*
 * Each branch passes the captured Ref.ObjectRef holder itself rather than its element, so the
 * called helper can read or replace the boxed value. Nothing is computed here, and any exception
 * from a helper reaches the caller. Kinds from 12 upward, and negative kinds, all go to the last
 * branch.
 */
package app.delegates2

import com.braze.Braze
import com.braze.communication.dust.h
import com.braze.communication.dust.i
import com.braze.managers.n_2
import com.braze.storage.l_2
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

// Returns the result of one of several Braze helpers, chosen by kind, for the captured reference.
class BrazeDispatchFunction(
    val ref: Ref.ObjectRef<*>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> n_2.a(ref)
        1 -> l_2.a(ref)
        2 -> ValidationUtils.e(ref)
        3 -> WebContentUtils.i(ref)
        4 -> WebContentUtils.b(ref)
        5 -> UriUtils.c(ref)
        6 -> UriUtils.b(ref)
        7 -> Braze.a1(ref)
        8 -> Braze.F2(ref)
        9 -> Braze.l(ref)
        10 -> h.a(ref)
        11 -> i.a(ref)
        else -> i.b(ref)
    }
}
