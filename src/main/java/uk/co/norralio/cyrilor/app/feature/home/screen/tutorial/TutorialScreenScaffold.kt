/*
 * Builds a tutorial screen with a toolbar titled from the current tab and a horizontal pager that
 * shows one page per card in that tab. Screen state comes from TutorialViewModel's state flow, and
 * its events are turned into navigator calls. The activity-scoped MainActivityViewModel is used
 * only for tracking. Pressing back records a skip for the card on screen, then asks the view model
 * to close.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.collectComposeEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.trackEffect
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@Composable
fun TutorialScreenScaffold() {
    // The activity-scoped instance is taken from the activity found through the current context,
    // and requireNotNull throws if no ComponentActivity is found.
    val mainActivityViewModel: MainActivityViewModel =
        hiltViewModel(requireNotNull(LocalContext.current.getComponentActivity()))
    val tutorialViewModel: TutorialViewModel = hiltViewModel()
    val navigator by rememberNavigator()
    val viewState by tutorialViewModel.state.collectAsStateWithLifecycle()

    // Each event the tutorial view model emits goes straight to the navigator, so navigate calls
    // such as Close on back take effect here.
    tutorialViewModel.events.collectComposeEffect { navigator.navigateTo(it) }

    // indexOf gives -1 when initialPage is not one of the tab's cards.
    val initialPage = viewState.tab.cards.indexOf(viewState.initialPage)
    // This is a lambda rather than a number, so the pager reads the current card count whenever it
    // needs it.
    val pageCount = { viewState.tab.cards.size }
    // initialPage is only read when the pager state is first remembered, so later changes to
    // initialPage do not move the pager.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = pageCount)

    mainActivityViewModel.trackEffect()

    val containerColours = OsMaterialTheme.colors.background

    // On back, getOrNull skips skip-tracking if the current page index has no card, and Close is
    // sent either way.
    Scaffold(containerColor = containerColours.content, topBar = {
        OsMaterialToolbar(
            elevation = 0.dp,
            title = stringResource(id = viewState.tab.nameRes),
            onBackClick = {
                viewState.tab.cards.getOrNull(pagerState.currentPage)?.let { tutorialCard ->
                    tutorialViewModel.trackTutorialSkipped(tutorialCard)
                }
                tutorialViewModel.navigate(TutorialNavigation.Close)
            }
        )
    }, content = { paddingValues ->
        BoxWithConstraints(modifier = Modifier.padding(paddingValues)) {
            // Despite its name, this holds the largest height in pixels the padded content area
            // allows, so each page is given the full available height.
            val minHeight = constraints.maxHeight
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HorizontalPager(state = pagerState, verticalAlignment = Alignment.CenterVertically) { index ->
                    val number = viewState.tab.cards.getOrNull(index) ?: return@HorizontalPager
                    with(LocalDensity.current) {
                        // toDp needs the Density receiver opened by with(LocalDensity.current).
                        val height = minHeight.toDp()
                        LearnPage(
                            number,
                            pagerState,
                            height,
                            onButtonClick = tutorialViewModel::onButtonClicked
                        )
                    }
                }
            }
        }
    })
}
