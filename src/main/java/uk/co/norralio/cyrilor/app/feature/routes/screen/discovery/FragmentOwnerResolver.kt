/*
 * Returns the same fragment it was built with on every invocation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment

internal class FragmentOwnerResolver(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
