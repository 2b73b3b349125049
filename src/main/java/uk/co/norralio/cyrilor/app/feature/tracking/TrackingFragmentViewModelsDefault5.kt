package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
class TrackingFragmentViewModelsDefault5 public constructor(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> Any? {
  /**
   * Reading the lazy owner resolves it here; an owner that offers no default factory falls back to
   * the fragment's factory.
   */
  public override fun invoke(): Any = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
