/*
 * Draws the learn section of home from a LearnSectionState: a row of tab buttons, the cards of the
 * chosen tab as tappable rows, and a closing tips button. The chosen tab index lives only inside
 * this composable, and nothing here changes the state passed in. Card taps go out through
 * LearnSectionActions with the 1-based position, the card and its tab, and the tips button calls
 * onTipsClicked.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource

/**
 * The learn section: its tabs, the cards of the chosen tab (a tap opens the card's tutorial at it,
 * with its 1-based position) and the link to all tips.
 */
@Composable
fun LearnSection(
    modifier: Modifier = Modifier,
    state: LearnSectionState,
    actions: LearnSectionActions,
) {
    // The chosen tab index starts at 0 and is kept with remember. It survives recomposition but
    // goes back to the first tab when the section leaves composition.
    val selectedTab = remember { mutableIntStateOf(0) }
    val spacing = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp
    SectionCard(modifier = modifier) {
        SectionTitle(modifier = Modifier.padding(spacing), title = stringResource(R.string.learn))
        Row {
            // Tab buttons follow list order, and the one whose index matches selectedTab is bold.
            // A tap only changes that index, which recomposes the cards below.
            state.tabs.forEachIndexed { index, tab ->
                TextButton(onClick = { selectedTab.intValue = index }) {
                    Text(
                        text = stringResource(tab.nameRes),
                        fontWeight = if (index == selectedTab.intValue) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
        // With no tabs, or an index past the end, the section stops after the tab row and shows
        // neither cards nor the tips button.
        val tab = state.tabs.getOrNull(selectedTab.intValue) ?: return@SectionCard
        Column(modifier = Modifier.padding(horizontal = spacing), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The position passed to the callback is the list index plus one, so the third card
            // reports 3.
            tab.cards.forEachIndexed { index, card ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { actions.onLearnCardSelected(index + 1, card, tab) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Icon draws the drawable tinted with the content colour, while Image draws it
                    // with its own colours; both are 40 dp.
                    when (val image = card.image) {
                        is PainterSource.Icon -> Icon(painterResource(image.id), contentDescription = null, modifier = Modifier.size(40.dp))
                        is PainterSource.Image -> Image(painterResource(image.id), contentDescription = null, modifier = Modifier.size(40.dp))
                    }
                    SubheadingText(modifier = Modifier, title = stringResource(card.titleRes))
                }
            }
        }
        // The tips button sits under the cards of whichever tab is chosen, and it runs the same
        // action for every tab.
        TextButton(onClick = actions::onTipsClicked) { Text(text = stringResource(R.string.learn_tips)) }
    }
}
