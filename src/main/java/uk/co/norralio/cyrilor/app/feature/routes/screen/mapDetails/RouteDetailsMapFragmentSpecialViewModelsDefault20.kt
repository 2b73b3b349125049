/*
 * Supplies the factory that a lazily resolved view model store owner uses to build its view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default view model factory, falling back to the fragment's.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault20(val fragment: Fragment, val owner: kotlin.Lazy<kotlin.Any?>) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // Reading owner.value resolves the lazy owner; a value that is not a ViewModelStoreOwner
    // throws ClassCastException, and an owner without a default factory leads to the fragment's.
    return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
