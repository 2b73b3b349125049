/*
 * Builds the difficulty guide as a scrolling column: a header whose close button calls
 * onCloseClick, then one expandable row per difficulty. Each row keeps its own open state, and the
 * private extensions map each Difficulty to its colour and, except Unknown, to its guide text.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.R

/** The difficulty guide: each of [difficulties], easiest first, with what it means, under a title that closes it. */
@Composable
fun DifficultyGuideContent(modifier: Modifier = Modifier, difficulties: List<Difficulty>, onCloseClick: () -> Unit) {
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    Surface(modifier = modifier.fillMaxWidth()) {
        // The column scrolls, so a long list or several open guides stay reachable inside the
        // sheet.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.spacing4.dp)) {
            DifficultyGuideHeader(onClick = onCloseClick)
            // Rows appear in the order of the list passed in; nothing is sorted here.
            difficulties.forEach { DifficultyItem(it) }
        }
    }
}

/** The guide's title with its close button. */
@Composable
fun DifficultyGuideHeader(onClick: () -> Unit) {
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    // The title takes the remaining width, which pushes the close button to the end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.difficulty_guide_title), style = typography.title, modifier = Modifier.weight(1f))
        IconButton(onClick = onClick) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_description))
        }
    }
}

/** One difficulty: its name in its colour; a click shows or hides what it means. */
@Composable
fun DifficultyItem(difficulty: Difficulty) {
    // Saved per difficulty key, so a row's open state survives recreation and is not handed to
    // another difficulty drawn in the same place.
    val expanded = rememberSaveable(difficulty.key) { mutableStateOf(false) }
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    ExpandableSection(
        modifier = Modifier,
        state = expanded,
        padding = spacing.spacing4.dp,
        color = colorResource(difficulty.colorRes()),
        title = stringResource(difficulty.nameRes),
        onClick = { expanded.value = !expanded.value },
    ) {
        // Unknown has no guide, so opening it shows an empty area under the row.
        difficulty.guideRes()?.let { Text(text = stringResource(it), style = OsMaterialTheme.getTypography(currentComposer).textTypography.body) }
    }
}

/** A titled row with a colour mark and a toggle; its content shows, indented by [padding], while [state] is true. */
@Composable
fun ExpandableSection(
    modifier: Modifier,
    state: MutableState<Boolean>,
    padding: Dp,
    color: Color,
    title: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    // Each section gets spacing2 above and below, which spaces the rows apart.
    Column(modifier = modifier.fillMaxWidth().padding(vertical = spacing.spacing2.dp)) {
        // The whole row, dot, title and arrow, takes the click.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
        ) {
            // A 12 dp dot in the difficulty's colour leads the row.
            Box(modifier = Modifier.size(12.dp).background(color, CircleShape))
            Text(text = title, style = OsMaterialTheme.getTypography(currentComposer).textTypography.title, modifier = Modifier.weight(1f))
            // The arrow turns 180° while open; its tint is the theme's primary text colour value
            // converted into a Compose Color.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = stringResource(R.string.toggle_description),
                modifier = Modifier.rotate(if (state.value) 180f else 0f),
                tint = Color(colors.text.primary.toULong()),
            )
        }
        // The content is composed only while open, indented by padding from the start and spaced
        // below the row.
        if (state.value) Box(modifier = Modifier.padding(start = padding, top = spacing.spacing2.dp)) { content() }
    }
}

/**
 * With no else branch, adding a Difficulty value fails to compile until it gets a colour here.
 */
private fun Difficulty.colorRes(): Int = when (this) {
    Difficulty.Easy -> R.color.difficulty_easy
    Difficulty.Moderate -> R.color.difficulty_moderate
    Difficulty.Difficult -> R.color.difficulty_difficult
    Difficulty.Severe -> R.color.difficulty_severe
    Difficulty.Unknown -> R.color.difficulty_unknown
}

/**
 * Null marks a difficulty with no explanation; only Unknown has none.
 */
private fun Difficulty.guideRes(): Int? = when (this) {
    Difficulty.Easy -> R.string.difficulty_guide_easy
    Difficulty.Moderate -> R.string.difficulty_guide_moderate
    Difficulty.Difficult -> R.string.difficulty_guide_difficult
    Difficulty.Severe -> R.string.difficulty_guide_severe
    Difficulty.Unknown -> null
}
