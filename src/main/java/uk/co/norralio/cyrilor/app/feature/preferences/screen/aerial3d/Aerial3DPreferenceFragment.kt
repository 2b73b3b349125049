/*
 * Shows the aerial 3D preference screen as a Compose view and goes back once a toggle is
 * confirmed. The fragment-scoped view model exposes confirmToggle, onViewCreated observes it, and
 * each emission calls navigateUp on the navigator.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView

@AndroidEntryPoint
class Aerial3DPreferenceFragment: Hilt_Aerial3DPreferenceFragment() {

  private val viewModel: Aerial3DPreferenceViewModel by viewModels()
  /**
   * This is a getter, so the screen name is resolved on each read, and getString needs the
   * fragment to be attached.
   */
  override val analyticsScreenProps: AnalyticsScreenProps
    get() = AnalyticsScreenProps(getString(R.string.screen_name_aerial_3d_preference), "Aerial3DPreferenceFragment")

  private val navigator = lazyNavigator()

  /**
   * Called to have the fragment instantiate its user interface view.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = createComposeView {
    Aerial3DPreferenceScreen()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with the view lifecycle means no navigation runs after the view is destroyed. The
    // emitted value is ignored.
    viewModel.confirmToggle.observe(viewLifecycleOwner) {
      navigator.value.navigateUp()
    }
  }
}
