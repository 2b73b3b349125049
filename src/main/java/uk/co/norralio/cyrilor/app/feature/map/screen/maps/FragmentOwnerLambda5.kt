/*
 * Returns the fragment it was built with on every call; StoreOwnerLambda5 wraps it to use that
 * fragment as a ViewModelStoreOwner.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda5(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
