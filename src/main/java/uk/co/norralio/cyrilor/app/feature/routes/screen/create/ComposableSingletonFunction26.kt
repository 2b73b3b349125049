/*
 * Builds a composable slot that takes a bottom offset in Dp and switches on whether a map sheet
 * state is present. While one is set, it paints a strip as tall as the status bar in the theme's
 * content background colour. While none is set, it shows the route-creation toolbar with an
 * animated enter and exit. The toolbar reads its mode, snap, undo and redo flags from the view
 * state and sends every user action to the view model, so the lambda holds no state of its own.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.component.tooltip.OsTooltipState
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState

/**
 * mapSheetState and viewState are passed as State, so their values are read inside the returned
 * lambda and changes to them recompose it. The Dp argument, despite the name paddingValues, is one
 * bottom offset and not a padding set.
 */
fun ComposableSingletonFunction26(
    mapSheetState: State<MapClosableSheetState?>,
    drawTooltipState: OsTooltipState,
    snapTooltipState: OsTooltipState,
    eraseTooltipState: OsTooltipState,
    snapLearnMoreTooltipState: OsTooltipState,
    viewModel: CreateRouteViewModel,
    viewState: State<CreateRouteViewState>,
): @Composable (Dp) -> Unit = { paddingValues ->
    if (mapSheetState.value != null) {
        // Fills the status bar area while a map sheet is open.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .background(OsMaterialTheme.colors.background.content, RectangleShape),
        )
    }

    AnimatedVisibility(
        visible = mapSheetState.value == null,
        enter = slideIn(),
        exit = slideOut(),
    ) {
        // Bottom padding is the caller's offset plus the theme's m spacing. For example, a 56.dp
        // offset with 16.dp spacing would give 72.dp. The strip above and this toolbar test
        // opposite sides of the same null check, so setting a sheet shows the strip at once while
        // the toolbar animates out.
        CreateRouteToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues + OsMaterialTheme.spacings.m),
            snapTooltipState = snapTooltipState,
            drawTooltipState = drawTooltipState,
            eraseTooltipState = eraseTooltipState,
            snapLearnMoreTooltipState = snapLearnMoreTooltipState,
            currentMode = viewState.value.toolbarState.currentMode,
            isSnapActive = viewState.value.toolbarState.isSnapActive,
            canUndo = viewState.value.toolbarState.canUndo,
            canRedo = viewState.value.toolbarState.canRedo,
            onSelectDrawMode = viewModel::changeDrawMode,
            onSelectSnapMode = viewModel::toggleSnapMode,
            onSelectEraseMode = viewModel::changeEraseMode,
            onLearnMoreSnapMode = viewModel::onSnapLearnMoreTapped,
            onSelectUndo = viewModel::undo,
            onSelectRedo = viewModel::redo,
        )
    }
}
