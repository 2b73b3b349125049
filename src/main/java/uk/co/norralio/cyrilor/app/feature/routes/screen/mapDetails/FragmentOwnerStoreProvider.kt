/*
 * Turns a FragmentOwnerAlt into a ViewModelStoreOwner supplier by calling it and casting the
 * fragment it returns, which Fragment implements.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerStoreProvider(private val fragmentOwner: FragmentOwnerAlt) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = fragmentOwner() as ViewModelStoreOwner
        return owner
    }
}
