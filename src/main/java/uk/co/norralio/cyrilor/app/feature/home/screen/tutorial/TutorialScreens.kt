package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation

/**
 * The tutorial of a learn tab, the home graph's Tutorial destination: the first commit's
 * TutorialScreenScaffold over the destination's view model ([viewModel] is the same instance).
 */
@Composable
fun TutorialScreen(@Suppress("UNUSED_PARAMETER") viewModel: TutorialViewModel = hiltViewModel()) = TutorialScreenScaffold()

/**
 * The tutorial's pages over [viewModel] for the fragment-era host (TutorialFragment), which follows
 * the view model's navigation itself: the tab's cards one a page from the card it was opened at.
 */
@Composable
fun TutorialScreens(viewModel: TutorialViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val cards = state.tab.cards
    val pagerState = rememberPagerState(initialPage = cards.indexOf(state.initialPage).coerceAtLeast(0)) { cards.size }
    Scaffold(topBar = {
        OsMaterialToolbar(title = stringResource(state.tab.nameRes), onBackPressed = { viewModel.navigate(TutorialNavigation.Close) })
    }) { paddingValues ->
        BoxWithConstraints(modifier = Modifier.padding(paddingValues)) {
            val height = with(LocalDensity.current) { constraints.maxHeight.toDp() }
            HorizontalPager(state = pagerState) { page ->
                LearnPage(cards[page], pagerState, height, onButtonClick = viewModel::onButtonClicked)
            }
        }
    }
}

/**
 * What the tutorial asks for: back closes it; a card's button opens the screen the card's link
 * names (when the app holds it) or the upsell.
 */
internal fun Navigator.navigateTo(navigation: TutorialNavigation) {
    when (navigation) {
        TutorialNavigation.Close -> navigateBack()
        is TutorialNavigation.CardAction -> navController.let {
            if (it.graph.hasDeepLink(navigation.uri)) it.navigate(navigation.uri)
        }
        is TutorialNavigation.UpsellScreen -> navigate(SettingsDestination.Upsell)
    }
}

/**
 * One tutorial card filling the pager's [height]: its art, title and text, its button, and the
 * tutorial's progress ([pagerState]'s page of its pages).
 */
@Composable
internal fun LearnPage(card: LearnCard, pagerState: PagerState, height: Dp, onButtonClick: (LearnCard) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = height).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardImage(Modifier.fillMaxWidth().height(160.dp), card.image)
        Text(text = stringResource(card.titleRes), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(card.descriptionRes), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = { onButtonClick(card) }) { Text(text = stringResource(card.buttonRes)) }
        Text(text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}", style = MaterialTheme.typography.labelMedium)
    }
}

/** A card's art: an icon (tinted) or an image. */
@Composable
internal fun ColumnScope.CardImage(modifier: Modifier, source: PainterSource) = when (source) {
    is PainterSource.Icon -> Icon(painter = painterResource(source.id), contentDescription = null, modifier = modifier)
    is PainterSource.Image -> Image(painter = painterResource(source.id), contentDescription = null, modifier = modifier)
}
