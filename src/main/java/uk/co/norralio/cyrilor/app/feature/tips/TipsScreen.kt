package uk.co.norralio.cyrilor.app.feature.tips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

/**
 * The tips list: the learn section's tabs, each with its cards; a card opens its tutorial at
 * it, the toolbar's back goes back and its support icon opens support.
 */
@Composable
fun TipsScreen(viewModel: TipsViewModel = hiltViewModel()) {
    val navigator = navigator()
    LaunchedEffect(viewModel) {
        val handler = TipsNavigationHandler(navigator)
        viewModel.sharedNavigationEvents.collect { handler(it) }
    }
    val state = viewModel.learnSectionState.collectAsState()
    Scaffold(topBar = { TipsToolbar(viewModel) }) { paddingValues ->
        TipsContent(paddingValues, viewModel, state)
    }
}

/** The [categories] (learn tabs) one heading each over their cards; a tap hands the tab and card to [onItemClick]. */
@Composable
internal fun SettingsCategories(
    paddingValues: PaddingValues,
    categories: List<LearnTab>,
    onItemClick: (LearnTab, LearnCard) -> Unit,
) {
    LazyColumn(contentPadding = paddingValues) {
        categories.forEach { tab ->
            item { Text(stringResource(tab.nameRes), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
            tab.cards.forEach { card ->
                item {
                    Text(
                        text = stringResource(card.titleRes),
                        modifier = Modifier.fillMaxWidth().clickable { onItemClick(tab, card) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}
