/*
 * Supplies view model creation extras from the fragment's host activity, read on each invocation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val receiver: Fragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // requireActivity throws when the fragment is not attached.
        return receiver.requireActivity().defaultViewModelCreationExtras
    }
}
