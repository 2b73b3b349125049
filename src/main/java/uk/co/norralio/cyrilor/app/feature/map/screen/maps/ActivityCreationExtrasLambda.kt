/*
 * Supplies the hosting activity's default CreationExtras each time it is invoked, so view models
 * created with it receive the activity's extras.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda(private val fragment: Fragment): Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity
     * when this runs.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
