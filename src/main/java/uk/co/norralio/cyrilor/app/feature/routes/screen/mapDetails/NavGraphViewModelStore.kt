/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so stored view models live
 * as long as that entry.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavGraphViewModelStore(private val backStackEntry: Lazy<NavBackStackEntry>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return backStackEntry.value.viewModelStore
    }
}
