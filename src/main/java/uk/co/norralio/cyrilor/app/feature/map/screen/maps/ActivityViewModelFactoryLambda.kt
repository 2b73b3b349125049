/*
 * Supplies the host activity's default ViewModelProvider.Factory on each call, so view models are
 * built by the activity's factory and not the fragment's.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    /**
     * Looked up on every call; this throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
