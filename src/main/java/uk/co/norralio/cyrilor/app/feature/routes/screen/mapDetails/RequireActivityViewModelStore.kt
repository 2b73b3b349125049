/*
 * Returns the ViewModelStore of the fragment's activity; requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequireActivityViewModelStore(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
