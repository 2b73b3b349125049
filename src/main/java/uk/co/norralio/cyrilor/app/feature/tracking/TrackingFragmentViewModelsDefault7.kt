package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
class TrackingFragmentViewModelsDefault7 public constructor(
    val producer: TrackingFragmentViewModelsDefault6,
) : () -> ViewModelStoreOwner {
  /**
   * Throws ClassCastException if the producer returns something that is not a store owner.
   */
  public override fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
