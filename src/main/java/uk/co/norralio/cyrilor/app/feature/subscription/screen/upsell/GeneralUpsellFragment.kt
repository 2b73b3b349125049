/*
 * Shows the general upsell screen as a Compose view inside a Hilt-injected fragment. Both view
 * models are scoped to the host activity, so their state is shared with other fragments of that
 * activity. Once the view exists, the fragment hides the activity's bottom navigation, and tapping
 * the logo navigates back.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@AndroidEntryPoint
class GeneralUpsellFragment : Hilt_GeneralUpsellFragment() {

    private val parentViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Activity scope lets the screen reuse the same upsell state that other fragments in this
     * activity see.
     */
    private val upsellViewModel: UpsellViewModel by activityViewModels()

    private val navigator: Navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = composeView {
        AppTheme {
            GeneralUpsellScreen(
                upsellViewModel = upsellViewModel,
                onLogoClicked = { navigator.navigateBack() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides bottom navigation for as long as this upsell screen is showing.
        parentViewModel.setBottomNavigationVisible(false)
    }
}
