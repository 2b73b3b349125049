/*
 * Returns the fragment it was built with on every invocation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
