package uk.co.norralio.material.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * What a snackbar shows: a title, and optionally a description, an icon with its tint and an action. A snackbar that
 * draws its own content (e.g. the routes screen's RouteSnackbar) keeps the defaults: no title (0), none of the
 * optional parts, swipeable.
 */
interface OsSnackbarData {
    @get:StringRes
    val title: Int get() = 0

    @get:StringRes
    val description: Int? get() = null

    @get:DrawableRes
    val icon: Int? get() = null
    val iconTint: Int? get() = null

    @get:StringRes
    val action: Int? get() = null

    /** Whether the snackbar can be swiped away sideways. */
    val swipeable: Boolean get() = true
}

/** The snackbar an OsSnackbarHostState currently holds. */
interface OsSnackbarConfig

enum class SnackbarState { Idle, Active, Dismissed }

/** How a snackbar shown by OsSnackbarHostState.showSnackbar ended. */
enum class SnackbarResult { Dismissed, Updated }

/**
 * Shows the snackbar that [hostState] holds while it is active, animated in and out. A swipeable
 * snackbar swiped off either side is dismissed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OsSnackbarHost(
    modifier: Modifier = Modifier,
    hostState: OsSnackbarHostState,
    enter: EnterTransition = slideInVertically { it } + fadeIn(),
    exit: ExitTransition = slideOutVertically { it } + fadeOut(),
    snackbar: @Composable (OsSnackbarData) -> Unit,
) {
    val current = hostState.currentSnackbar.value as OsSnackbarHostState.SnackbarDataHandler?
    AnimatedVisibility(
        visible = current != null && hostState.snackbarState.value == SnackbarState.Active,
        modifier = modifier,
        enter = enter,
        exit = exit,
    ) {
        if (current == null) return@AnimatedVisibility
        val swipeableState = rememberSwipeableState(0)
        val coroutineScope = rememberCoroutineScope()
        var width by remember { mutableFloatStateOf(0f) }
        DisposableEffect(swipeableState, effect = SnackbarSwipeDisposeEffect(coroutineScope, swipeableState))
        DisposableEffect(current, effect = SnackbarDataDisposeEffect(swipeableState, current))
        LaunchedEffect(swipeableState.currentValue) {
            if (swipeableState.currentValue != 0) hostState.dismissCurrent()
        }
        val anchors = if (width > 0f) mapOf(0f to 0, -width to 1, width to 2) else mapOf(0f to 0)
        Box(
            modifier = Modifier
                .onSizeChanged { width = it.width.toFloat() }
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = current.data.swipeable,
                ),
        ) {
            snackbar(current.data)
        }
    }
}
