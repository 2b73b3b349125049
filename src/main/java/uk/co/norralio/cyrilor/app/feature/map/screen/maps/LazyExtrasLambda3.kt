/*
 * Resolves the CreationExtras for a view model from a lazily supplied store owner, reading the
 * owner's default extras when it offers them.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyExtrasLambda3(private val lazy: Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading lazy.value initialises the owner on first call; an owner that is not a
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty instead of failing.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
