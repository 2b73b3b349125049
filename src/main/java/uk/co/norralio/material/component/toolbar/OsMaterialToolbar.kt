package uk.co.norralio.material.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.component.OsMaterialToolbarPainterIconButton
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton

/** The screens' toolbar: a back button and a title. */
@Composable
fun OsMaterialToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    OsMaterialToolbarWithBackButton(modifier = modifier, title = title, onBackClicked = onBackPressed)
}

/** The screens' toolbar, its back button calling [navigationClick]. */
@Composable
fun OsMaterialToolbar(title: String, navigationClick: () -> Unit) {
    OsMaterialToolbar(title = title, onBackPressed = navigationClick)
}

/** The screens' toolbar with [actions] at its end, its back button calling [onBackClick]. */
@Composable
fun OsMaterialToolbar(onBackClick: () -> Unit, title: String, actions: @Composable RowScope.() -> Unit) {
    OsMaterialToolbarWithBackButton(title = title, onBackClicked = onBackClick, actions = actions)
}

/** The screens' toolbar at [elevation], its back button calling [onBackClick]. */
@Composable
fun OsMaterialToolbar(elevation: Dp, title: String, onBackClick: () -> Unit) {
    OsMaterialToolbarWithBackButton(elevation = elevation, title = title, onBackClicked = onBackClick)
}

/** One of the toolbar's actions: [icon], calling [onClick]. */
@Composable
fun OsMaterialToolbarAction(icon: Painter, onClick: () -> Unit) {
    OsMaterialToolbarPainterIconButton(painter = icon, contentDescription = null, onClick = onClick)
}

/** The screens' toolbar with [actions] at its end, its back button calling [onNavigationClick]. */
@Composable
fun OsMaterialToolbar(actions: @Composable RowScope.() -> Unit, title: String, onNavigationClick: () -> Unit) {
    OsMaterialToolbarWithBackButton(title = title, onBackClicked = onNavigationClick, actions = actions)
}

/** One of the toolbar's actions: [painter] with its [contentDescription], calling [onClick]. */
@Composable
fun ToolbarIconButton(painter: Painter, contentDescription: String?, onClick: () -> Unit) {
    OsMaterialToolbarPainterIconButton(painter = painter, contentDescription = contentDescription, onClick = onClick)
}
