package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val fragment: Fragment) :
    () -> CreationExtras {
    // No custom extras producer is supplied, so the activity's defaults are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Falls back to the activity's default extras, so invoking this while the fragment is detached
     * throws.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
