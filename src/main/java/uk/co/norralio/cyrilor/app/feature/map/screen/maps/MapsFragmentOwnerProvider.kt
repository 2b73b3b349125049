/*
 * Hands back the same Fragment, captured at construction, on every call.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment

internal class MapsFragmentOwnerProvider(fragment: Fragment) : () -> Fragment {
    internal val fragment = fragment

    override operator fun invoke(): Fragment = fragment
}
