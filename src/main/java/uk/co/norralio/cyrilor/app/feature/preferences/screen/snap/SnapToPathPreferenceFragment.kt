/*
 * Shows a Compose preference screen inside a fragment, keeps the activity's bottom navigation
 * visible, and turns navigation events from the screen's view model into going back or opening a
 * URL. When the view is torn down, the view model is asked to sync.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.snap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.toAnalyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openUrl
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.snap.model.Navigation

@AndroidEntryPoint
class SnapToPathPreferenceFragment : Hilt_SnapToPathPreferenceFragment() {
    override val analyticsScreenProps: AnalyticsScreenProps
        get() = this.toAnalyticsScreenProps(getString(R.string.screen_name_my_preferences_snap))
    private val snapToPathViewModel: SnapToPathPreferenceViewModel by viewModels()
    /**
     * Scoped to the host activity, so the bottom navigation flag set here is shared with the
     * activity rather than living only as long as this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            SnapToPathPreferenceScreen()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mainActivityViewModel.setBottomNavigationVisible(true)

        // Bound to the view lifecycle, so the observer is dropped with the view and does not pile
        // up when the fragment returns from the back stack.
        snapToPathViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                Navigation.GoBack -> navigator.navigateUp()
                is Navigation.OpenUrl -> openUrl(requireContext(), navigation.url)
            }
        }
    }

    override fun onDestroyView() {
        // Runs every time the view is destroyed, including when the fragment only goes to the back
        // stack, not just when it is finished.
        snapToPathViewModel.sync()
        super.onDestroyView()
    }
}
