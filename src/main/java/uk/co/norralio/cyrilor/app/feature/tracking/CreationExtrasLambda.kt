/*
 * Produces view-model creation extras, using the host activity's defaults when no producer is set.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val fragment: Fragment,
) :
    (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
