/*
 * Same logic as LazyOwnerFragmentFactory: the lazily resolved owner's default factory if it has
 * one, else the fragment's default factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyOwnerFragmentFactoryAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner; an owner lacking
        // HasDefaultViewModelProviderFactory returns early with the fragment's factory.
        val owner = owner.value as? HasDefaultViewModelProviderFactory ?: return fragment.defaultViewModelProviderFactory
        val factory = owner.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
