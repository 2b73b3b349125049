/*
 * Hosts the tutorial as a Compose screen and turns its view model's navigation events into
 * fragment navigation. onCreateView wraps TutorialScreens in AppTheme with the fragment-scoped
 * TutorialViewModel. onViewCreated marks the activity's bottom sheet active, then handles each
 * event: card actions navigate by URI, Close goes up, and upsell events are passed to the
 * activity-scoped view model.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {
    private val tutorialViewModel: TutorialViewModel by viewModels()
    /**
     * Scoped to the host activity, so the bottom sheet flag and upsell values set here are seen by
     * the activity.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        AppTheme {
            TutorialScreens(
                tutorialViewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivityViewModel.setBottomSheetActive(isBottomSheetActive = true)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        tutorialViewModel.navigation.observe(viewLifecycleOwner) { tutorialNavigation ->
            when (tutorialNavigation) {
                is TutorialNavigation.CardAction -> {
                    // Resolves the destination from the card's URI as a deep link rather than from
                    // an action ID.
                    navigator.navController.navigate(tutorialNavigation.uri)
                }

                TutorialNavigation.Close -> {
                    navigator.navigateUp()
                }

                is TutorialNavigation.UpsellScreen -> {
                    // Hands the selected benefit and its source to the activity, which shows the upsell
                    mainActivityViewModel.upsellBenefit.value = tutorialNavigation.benefit
                    mainActivityViewModel.upsellSource = tutorialNavigation.redirectUri
                }
            }
        }
    }
}
