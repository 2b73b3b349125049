/*
 * Wraps a ReportScreenKey as the argument for the route report action and picks how the Bundle
 * stores it from the interfaces the key type implements.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey

internal data class NavigateToRouteReport(
  val key: ReportScreenKey
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_route_report

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is written with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        throw UnsupportedOperationException("${ReportScreenKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle holds exactly one entry, "key".
      return result
    }
}
