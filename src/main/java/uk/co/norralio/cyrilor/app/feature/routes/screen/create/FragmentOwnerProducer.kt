/*
 * Function object that returns the fragment it was constructed with on every call.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
