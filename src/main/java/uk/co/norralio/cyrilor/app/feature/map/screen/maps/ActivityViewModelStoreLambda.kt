/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val fragment: Fragment): Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
