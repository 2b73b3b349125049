package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras.
 */
class TrackingFragmentViewModelsDefault9 public constructor(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> Any? {
  /**
   * This stays null, so extras always come from the owner or the empty fallback.
   */
  val extrasProducer: (() -> CreationExtras?)? = null

  /**
   * The owner's extras are used only when it offers defaults; otherwise empty extras are returned,
   * never null.
   */
  public override fun invoke(): Any = extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
