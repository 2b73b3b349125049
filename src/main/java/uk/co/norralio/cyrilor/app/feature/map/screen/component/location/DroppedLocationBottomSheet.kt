package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.runningReduce
import uk.co.norralio.material.component.OsActionRow
import uk.co.norralio.material.compose.OsDivider
import uk.co.norralio.material.compose.OsVerticalDivider
import uk.co.norralio.material.compose.sheet.OsMaterialBottomSheets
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
    val isVisible = state is DroppedLocationViewState.Expanded

    // Keyed on state, so any new state instance restarts this block, including one Expanded state
    // replacing another.
    LaunchedEffect(state) {
        if (!isVisible) {
            bottomSheetState.close()
        } else {
            // Expansion waits 300 ms. If state changes within that window, the effect restarts and
            // the pending expand() is cancelled.
            delay(300)
            bottomSheetState.expand()
        }
    }

    if (isVisible) {
        // runningReduce passes its first value through without calling the lambda, so a sheet that
        // is already collapsed when this starts is not reported. The effect is cancelled once
        // state leaves Expanded, so the close() above is not reported back to the model.
        LaunchedEffect(bottomSheetState) {
            // Notify the model only when the sheet goes from not collapsed to collapsed
            snapshotFlow { bottomSheetState.currentValueState.value == BottomSheetValue.Collapsed }
                .runningReduce { acc, curr ->
                    if (!acc && curr) {
                        model.onCloseClick()
                    }
                    // The returned value becomes acc for the next emission, so each collapse after
                    // a non-collapsed value triggers exactly one onCloseClick.
                    curr
                }
                .collect {}
        }
    }

    // Content is composed whatever the state, not only while Expanded.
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
        OsMaterialBottomSheets()
        // The back button and a user collapse of the sheet both end in onCloseClick.
        TopBar(viewState.placeName, onBack = model::onCloseClick)

        Coordinates(
            primary = viewState.primaryCoordinatesRepresentation,
            secondary = viewState.secondaryCoordinatesRepresentation,
            onClick = model::onValueClick
        )

        Actions(viewState.actions, model::onActionClicked)
    }
}

@Composable
fun Actions(actions: List<LocationAction>, onAction: (LocationAction) -> Unit) {
    Column {
        actions.forEachIndexed { index, action ->
            val label = stringResource(action.titleRes)
            val icon = painterResource(id = action.iconRes)
            Action(label, icon) {
                onAction(action)
            }
            // Dividers go only between actions: none after the last one, and none for an empty or
            // single-item list.
            if (index < actions.size - 1) {
                OsDivider(padding = OsMaterialTheme.spacing.large)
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
    OsActionRow(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { onClick() })
    ) {
        Row {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = OsMaterialTheme.spacing.medium)
                    .size(dimensionResource(id = R.dimen.os_material_icon_size_18)),
                tint = OsMaterialTheme.colors.icon.secondary
            )
            Text(
                text = title,
                style = OsMaterialTheme.typography.body.medium,
                color = OsMaterialTheme.colors.text.primary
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
            .fillMaxSize()
            .padding(horizontal = OsMaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = primary,
            modifier = Modifier.clickable(onClick = { onClick(primary) }),
            style = OsMaterialTheme.typography.body.small,
            color = OsMaterialTheme.colors.text.link,
            textDecoration = TextDecoration.c
        )

        // The divider and second coordinate text appear only when secondary is non-null. Each text
        // passes its own string to onClick.
        secondary?.let {
            OsVerticalDivider(
                modifier = Modifier
                    .padding(horizontal = OsMaterialTheme.spacing.small),
                thickness = OsMaterialTheme.dimensions.dividerThickness,
                color = OsMaterialTheme.colors.divider.primary
            )

            Text(
                text = it,
                modifier = Modifier.clickable(onClick = { onClick(it) }),
                style = OsMaterialTheme.typography.body.small,
                color = OsMaterialTheme.colors.text.link,
                textDecoration = TextDecoration.c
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
            .fillMaxSize()
            .padding(start = OsMaterialTheme.spacing.medium, end = OsMaterialTheme.spacing.small)
    ) {
        // A null title falls back to the dropped-pin string resource.
        Text(
            text = title ?: stringResource(id = R.string.location_bottom_sheet_dropped_pin_title),
            modifier = Modifier
                .padding(top = OsMaterialTheme.spacing.medium, bottom = OsMaterialTheme.spacing.small),
            style = OsMaterialTheme.typography.body.large,
            fontWeight = FontWeight.C,
            color = OsMaterialTheme.colors.text.primary
        )

        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopEnd),
            content = {}
        )
    }
}
