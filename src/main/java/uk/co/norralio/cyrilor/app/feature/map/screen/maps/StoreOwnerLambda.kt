/*
 * Turns a FragmentOwnerLambda into a ViewModelStoreOwner supplier, yielding that same fragment as
 * the owner of view models.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerLambda(previous: FragmentOwnerLambda): Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {

    /**
     * Held as a plain Function0<Fragment>, so only invoke is used.
     */
    private val previous: Function0<Fragment> = previous

    override fun invoke(): ViewModelStoreOwner {
        // Fragment implements ViewModelStoreOwner, so the fragment is returned directly without
        // conversion.
        return previous.invoke()
    }
}
