package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation

/**
 * The tutorial of a learn tab (HOME-15): its cards one a page, from the card it was opened at. A
 * card's button opens the screen the card's link names (when the app holds it) or the upsell; back
 * closes the tutorial.
 */
@Composable
fun TutorialScreen(viewModel: TutorialViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { navigation ->
            when (navigation) {
                TutorialNavigation.Close -> navigator.navigateBack()
                is TutorialNavigation.CardAction -> navigator.navController.let {
                    if (it.graph.hasDeepLink(navigation.uri)) it.navigate(navigation.uri)
                }
                is TutorialNavigation.UpsellScreen -> navigator.navigate(SettingsDestination.Upsell)
            }
        }
    }
    val cards = state.tab.cards
    val pagerState = rememberPagerState(initialPage = cards.indexOf(state.initialPage).coerceAtLeast(0)) { cards.size }
    Scaffold(topBar = {
        OsMaterialToolbar(title = stringResource(state.tab.nameRes), onBackPressed = { viewModel.navigate(TutorialNavigation.Close) })
    }) { paddingValues ->
        HorizontalPager(state = pagerState, modifier = Modifier.padding(paddingValues)) { page ->
            TutorialCard(cards[page], onButtonClick = viewModel::onButtonClicked)
        }
    }
}

/** One tutorial card: its art, title and text, and its button. */
@Composable
internal fun TutorialCard(card: LearnCard, modifier: Modifier = Modifier, onButtonClick: (LearnCard) -> Unit) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardImage(Modifier.fillMaxWidth().height(160.dp), card.image)
        Text(text = stringResource(card.titleRes), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(card.descriptionRes), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = { onButtonClick(card) }) { Text(text = stringResource(card.buttonRes)) }
    }
}

/** A card's art: an icon (tinted) or an image. */
@Composable
internal fun ColumnScope.CardImage(modifier: Modifier, source: PainterSource) = when (source) {
    is PainterSource.Icon -> Icon(painter = painterResource(source.id), contentDescription = null, modifier = modifier)
    is PainterSource.Image -> Image(painter = painterResource(source.id), contentDescription = null, modifier = modifier)
}
