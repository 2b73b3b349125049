/*
 * Wraps an already created fragment as a no-argument function that always returns that same
 * instance.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment

class MapsFragmentFragment41(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
