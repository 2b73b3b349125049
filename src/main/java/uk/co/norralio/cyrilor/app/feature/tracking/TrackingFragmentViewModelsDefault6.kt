package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as view model store owner.
 */
class TrackingFragmentViewModelsDefault6 public constructor(
    val fragment: Fragment,
) : () -> Any? {
  /**
   * A fragment is its own view model store owner, so its view models live as long as it does.
   */
  public override fun invoke(): Any = fragment
}
