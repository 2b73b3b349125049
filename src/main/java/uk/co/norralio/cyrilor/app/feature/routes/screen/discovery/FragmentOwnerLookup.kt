/*
 * Returns the fragment it was built with, unchanged, on every invocation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment

internal class FragmentOwnerLookup(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
