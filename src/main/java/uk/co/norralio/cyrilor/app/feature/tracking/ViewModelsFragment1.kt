/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment

class ViewModelsFragment1(private val fragment: Fragment) : () -> Fragment {
	override fun invoke() = fragment
}
