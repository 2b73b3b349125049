/*
 * Previews each toolbar variant with a fixed title: a plain title bar, back and close toolbars
 * with and without a menu handler, and two CustomToolbar setups built from ToolbarButton values.
 * Each preview that leaves out onMenuClicked shows how its toolbar looks when that argument keeps
 * its default.
 */
package uk.co.norralio.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.model.toolbar.ToolbarButton

@Preview
@Composable
private fun toolbarSimplePreview() {
    TitleToolbar("Title of preview")
}

@Preview
@Composable
private fun toolbarNavigationPreview() {
    BackToolbar(
        title = "Title of preview",
        onBackClicked = { },
    )
}

@Preview
@Composable
private fun toolbarActionsPreview() {
    // Same as the previous preview but with onMenuClicked supplied, so the two differ only by that
    // argument.
    BackToolbar(
        title = "Title of preview",
        onBackClicked = { },
        onMenuClicked = { },
    )
}

@Preview
@Composable
private fun toolbarSecondaryNavigationPreview() {
    CloseToolbar(
        title = "Title of preview",
        onCloseClicked = { },
    )
}

@Preview
@Composable
private fun toolbarSecondaryActionsPreview() {
    CloseToolbar(
        title = "Title of preview",
        onCloseClicked = { },
        onMenuClicked = { },
    )
}

@Preview
@Composable
private fun toolbarLongTitleIconsPreview() {
    // The long title shows how the text fits between an icon button on each side, and both icons
    // reuse the same description string.
    CustomToolbar(
        title = "Title of custom preview with super long title",
        navigationButton = ToolbarButton.Icon(
            icon = R.drawable.ic_favourite,
            description = R.string.close_description,
            onClicked = {},
        ),
        actionButton = ToolbarButton.Icon(
            icon = R.drawable.ic_share,
            description = R.string.close_description,
            onClicked = {},
        ),
    )
}

/**
 * Only onClicked is passed to ToolbarButton.Text, so every other property of that button comes from
 * its defaults.
 */
@Preview
@Composable
private fun toolbarIconAndTextPreview() {
    CustomToolbar(
        title = "Title of preview",
        navigationButton = ToolbarButton.Icon(
            icon = R.drawable.ic_favourite,
            description = R.string.close_description,
            onClicked = {},
        ),
        actionButton = ToolbarButton.Text(
            onClicked = { },
        ),
    )
}
