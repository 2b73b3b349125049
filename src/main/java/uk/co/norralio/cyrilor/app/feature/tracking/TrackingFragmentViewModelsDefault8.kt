package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class TrackingFragmentViewModelsDefault8 public constructor(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> Any? {
  /**
   * The owner is resolved on the first call and reused afterwards.
   */
  public override fun invoke(): Any = ownerLazy.value.viewModelStore
}
