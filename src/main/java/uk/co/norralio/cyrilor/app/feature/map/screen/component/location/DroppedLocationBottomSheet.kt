/*
 * Shows a bottom sheet for a dropped map location with a title, one or two coordinate strings and
 * a list of actions. LocationBottomSheet keeps the sheet in step with the view state: it expands
 * the sheet when the state is Expanded and closes it for any other state. The back button, the
 * close button and dragging the sheet down all end in model.collapse, so the view model decides
 * when the state changes. The child composables only draw the view state and pass each click to
 * the model.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.runningReduce
import uk.co.norralio.material.component.OsActionRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.compose.OsVerticalDivider
import uk.co.norralio.material.compose.sheet.OsMaterialDragHandle
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.compose.bottomSheetContent

@Composable
fun LocationBottomSheet(
    state: DroppedLocationViewState,
    bottomSheetState: OsMaterialBottomSheetState,
    model: DroppedLocationViewModel = hiltViewModel()
) {
    // Only the Expanded variant counts as visible, so every other state closes the sheet.
    val isVisible = state is DroppedLocationViewState.Expanded

    // Keyed on state, so each new state cancels the running effect; a state change inside the 300
    // ms wait drops the pending expand before it happens.
    LaunchedEffect(state) {
        if (!isVisible) {
            bottomSheetState.close()
        } else {
            delay(300)
            bottomSheetState.expand()
        }
    }

    // Back closes the sheet, as its close button does
    BackHandler(isVisible, model::collapse)
    // The collapse watcher exists only while visible; when the state leaves Expanded it leaves
    // composition and its collector is cancelled.
    if (isVisible) {
        LaunchedEffect(bottomSheetState) {
            // Notify the model only when the sheet goes from not collapsed to collapsed
            snapshotFlow { bottomSheetState.currentValueState.value == BottomSheetValue.Collapsed }
                .runningReduce { acc, curr ->
                    if (!acc && curr) {
                        // runningReduce passes its first value through without calling this block,
                        // so a sheet that is already collapsed when watching starts does not
                        // trigger collapse; a later false then true does.
                        model.collapse()
                    }
                    // Returning curr makes the next step compare with the latest value, so true
                    // then true does nothing; the empty collect below is what keeps the flow
                    // running.
                    curr
                }
                .collect {}
        }
    }

    // Content is composed even when not visible; the sheet state alone decides how much of it
    // shows.
    LocationBottomSheetContent(state)
}

@Composable
fun LocationBottomSheetContent(
    viewState: DroppedLocationViewState,
    model: DroppedLocationViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier.bottomSheetContent(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OsMaterialDragHandle()
        // The close button in the top bar collapses through the model, the same path as back and
        // drag.
        TopBar(viewState.placeName, onBack = model::collapse)

        // With a null secondary only the primary coordinates are drawn.
        Coordinates(
            primary = viewState.primaryCoordinatesRepresentation,
            secondary = viewState.secondaryCoordinatesRepresentation,
            onClick = model::onValueClick
        )

        // Each tapped action is handed back as its LocationAction object, not as an index.
        Actions(viewState.actions, model::onContentClick)
    }
}

@Composable
fun Actions(actions: List<LocationAction>, onAction: (LocationAction) -> Unit) {
    Column {
        // An empty list draws nothing, not even a divider.
        actions.forEachIndexed { index, action ->
            val label = stringResource(action.titleRes)
            val icon = painterResource(id = action.iconRes)
            Action(label, icon) {
                onAction(action)
            }
            // Dividers go only between rows: with three actions they follow indexes 0 and 1 but
            // not 2.
            if (index < actions.size - 1) {
                OsDivider(padding = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)
            }
        }
    }
}

@Composable
fun Action(
    title: String,
    icon: Painter,
    onClick: () -> Unit
) {
    // The click area covers the whole full-width row, and the trailing actions slot is left empty.
    OsActionRow(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }),
        actions = {},
    ) {
        Row {
            // The icon has a null content description because the Text next to it already gives
            // the label.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp)
                    .size(dimensionResource(id = R.dimen.os_material_icon_size_18)),
                tint = Color(OsMaterialTheme.getColors(currentComposer).icon.secondary.toULong())
            )
            Text(
                text = title,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong())
            )
        }
    }
}

@Composable
fun Coordinates(
    primary: String,
    secondary: String?,
    onClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each coordinate text is clickable on its own and passes its own string, so the caller
        // can tell which format was tapped.
        Text(
            text = primary,
            modifier = Modifier.clickable(onClick = { onClick(primary) }),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
            color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
            textDecoration = TextDecoration.Underline
        )

        // The divider and the second text are drawn together only when secondary is not null.
        secondary?.let {
            OsVerticalDivider(
                modifier = Modifier
                    .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
                thickness = 1.dp,
                color = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong())
            )

            Text(
                text = it,
                modifier = Modifier.clickable(onClick = { onClick(it) }),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
                color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Composable
fun TopBar(
    title: String?,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp, end = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp)
    ) {
        // A null place name falls back to the dropped-pin title string resource.
        Text(
            text = title ?: stringResource(id = R.string.location_bottom_sheet_dropped_pin_title),
            modifier = Modifier
                .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp, bottom = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
            fontWeight = FontWeight.SemiBold,
            color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong())
        )

        // Set at the top end of the full-width Box, so the button sits over the right side of the
        // title row.
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopEnd),
            content = closeIconLambda
        )
    }
}
