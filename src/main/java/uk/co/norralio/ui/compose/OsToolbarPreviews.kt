package uk.co.norralio.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.model.toolbar.ToolbarButton

@Preview
@Composable
private fun toolbarSimplePreview() {
    titleToolbar("Title of preview")
}

@Preview
@Composable
private fun toolbarNavigationPreview() {
    backToolbar(
        title = "Title of preview",
        onBack = { },
    )
}

/**
 * Identical to the preview above except that an empty menu lambda is passed, which isolates the
 * effect of supplying menu.
 */
@Preview
@Composable
private fun toolbarActionsPreview() {
    backToolbar(
        title = "Title of preview",
        onBack = { },
        menu = { },
    )
}

@Preview
@Composable
private fun toolbarSecondaryNavigationPreview() {
    closeToolbar(
        title = "Title of preview",
        onClose = { },
    )
}

@Preview
@Composable
private fun toolbarSecondaryActionsPreview() {
    closeToolbar(
        title = "Title of preview",
        onClose = { },
        menu = { },
    )
}

/**
 * A long title between two icon buttons shows how the title is laid out when horizontal space is
 * short.
 */
@Preview
@Composable
private fun toolbarLongTitleIconsPreview() {
    customToolbar(
        title = "Title of custom preview with super long title",
        startButton = ToolbarButton.Icon(
            drawable = R.drawable.ic_favourite,
            contentDescription = R.string.close_description,
            onClick = {},
        ),
        endButton = ToolbarButton.Icon(
            drawable = R.drawable.ic_share,
            contentDescription = R.string.close_description,
            onClick = {},
        ),
    )
}

/**
 * Only onClick is passed to ToolbarButton.Text, so every other property of that button comes from
 * its defaults.
 */
@Preview
@Composable
private fun toolbarIconAndTextPreview() {
    customToolbar(
        title = "Title of preview",
        startButton = ToolbarButton.Icon(
            drawable = R.drawable.ic_favourite,
            contentDescription = R.string.close_description,
            onClick = {},
        ),
        endButton = ToolbarButton.Text(
            onClick = { },
        ),
    )
}
