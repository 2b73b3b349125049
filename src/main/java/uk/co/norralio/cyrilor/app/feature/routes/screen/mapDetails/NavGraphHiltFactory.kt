/*
 * Builds a HiltViewModelFactory from the fragment's activity and the lazily resolved back stack
 * entry; requireActivity throws IllegalStateException if the fragment has no activity.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavGraphHiltFactory(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
    }
}
