/*
 * Draws a dark top app bar with three slots: a navigation button on the left, a one-line centred
 * title, and an action button on the right. CloseToolbar, BackToolbar, TitleToolbar and
 * CustomToolbar decide which ToolbarButton values go into the side slots, and OsToolbar lays them
 * out. ToToolbarButton turns each ToolbarButton value into either an icon button or a text button.
 * ToolbarButton and ToolbarToggleButton are also public, so they can be used on their own.
 */
package uk.co.norralio.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.model.toolbar.ToolbarButton

/**
 * Each side slot is a Box that is at least one button wide, even when it is empty. With only one
 * button present, the other slot still takes up its space, so the title stays centred when both
 * slots keep to that minimum width.
 */
@Composable
private fun OsToolbar(
    modifier: Modifier = Modifier,
    title: String,
    navigationButton: ToolbarButton? = null,
    actionButton: ToolbarButton? = null
) {
    // The bar height and the button minimum width come from the same dimension, so a button slot
    // is as wide as the bar is tall.
    val navigationIconSize = dimensionResource(R.dimen.toolbar_navigation_icon_size)
    val margin = dimensionResource(R.dimen.margin_0)
    val buttonSize = dimensionResource(R.dimen.toolbar_navigation_icon_size)
    // Built on a fresh Modifier, so whatever is passed to CustomToolbar applies only to the bar,
    // not to each button slot or the button inside it. The minimum width stops an empty slot from
    // collapsing to zero.
    val buttonModifier = Modifier
        .fillMaxHeight()
        .wrapContentWidth()
        .defaultMinSize(minWidth = buttonSize)

    // contentColor is Unspecified, so no content colour is passed down. Icons then use their own
    // tint argument, which defaults to Unspecified and draws the drawable's own colours.
    TopAppBar(
        modifier = modifier
            .fillMaxWidth()
            .height(navigationIconSize),
        backgroundColor = colorResource(R.color.OsDarkBackground),
        contentColor = Color.Unspecified,
        contentPadding = PaddingValues(margin)
    ) {
        // SpaceBetween pins the two slots to the edges. The weighted title, with fill set to true,
        // takes all the width that is left, so TextAlign.Center centres the text between the
        // slots.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = buttonModifier
            ) {
                if (navigationButton != null) {
                    ToToolbarButton(navigationButton, buttonModifier)
                }
            }
            // A title longer than the space between the slots is cut to one line and ends with an
            // ellipsis.
            TitleText(
                Modifier
                    .weight(1f, true),
                text = title,
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
            Box(
                modifier = buttonModifier
            ) {
                if (actionButton != null) {
                    ToToolbarButton(actionButton, buttonModifier)
                }
            }
        }
    }
}

/**
 * The close icon is always shown. The menu icon is added only when onMenuClicked is non-null;
 * otherwise the right slot stays as empty space.
 */
@Composable
fun CloseToolbar(
    title: String = "",
    onCloseClicked: () -> Unit,
    onMenuClicked: (() -> Unit)? = null
) = OsToolbar(
    title = title,
    navigationButton = ToolbarButton.Icon(
        R.drawable.ic_close_large,
        R.string.close_description,
        onCloseClicked
    ),
    actionButton = onMenuClicked?.let {
        ToolbarButton.Icon(
            R.drawable.ic_menu_vertical,
            R.string.icon_menu_description,
            it
        )
    }
)

/**
 * Works like CloseToolbar but shows a back arrow; the menu icon again depends on whether
 * onMenuClicked is null.
 */
@Composable
fun BackToolbar(
    title: String = "",
    onBackClicked: () -> Unit,
    onMenuClicked: (() -> Unit)? = null
) {
    OsToolbar(
        title = title,
        navigationButton = ToolbarButton.Icon(
            R.drawable.ic_left_arrow,
            R.string.toolbar_back_arrow_description,
            onBackClicked
        ),
        actionButton = onMenuClicked?.let {
            ToolbarButton.Icon(
                R.drawable.ic_menu_vertical,
                R.string.icon_menu_description,
                it
            )
        }
    )
}

/**
 * Both slots are empty, so the bar shows only the centred title between two blank button-wide
 * spaces.
 */
@Composable
fun TitleToolbar(title: String = "") = OsToolbar(title = title)

/**
 * The only public variant that passes a Modifier through. That Modifier applies to the bar itself,
 * not to the buttons.
 */
@Composable
fun CustomToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationButton: ToolbarButton? = null,
    actionButton: ToolbarButton? = null
) = OsToolbar(
    modifier = modifier,
    title = title,
    navigationButton = navigationButton,
    actionButton = actionButton
)

/**
 * The description is resolved through stringResource, so the icon always has a content description
 * for accessibility.
 */
@Composable
fun ToolbarButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    tint: Color = Color.Unspecified,
    onIconClicked: () -> Unit
) {
    IconButton(
        onClick = onIconClicked,
        modifier = modifier,
        enabled = true
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(descriptionRes),
            tint = tint
        )
    }
}

/**
 * Callers in this file only call this once they have checked for null, so the null branch only
 * matters for other uses.
 */
@Composable
private fun ToToolbarButton(
    toolbarButton: ToolbarButton?,
    modifier: Modifier
) {
    // A Text button shows the submit string in the OsRomantic colour, whatever else the Text value
    // holds; only its onClicked is used. The slot modifier goes to Icon buttons only.
    when (toolbarButton) {
        is ToolbarButton.Icon -> ToolbarButton(
            modifier = modifier,
            iconRes = toolbarButton.icon,
            descriptionRes = toolbarButton.description,
            onIconClicked = toolbarButton.onClicked
        )

        is ToolbarButton.Text -> OsTextButton(
            name = stringResource(R.string.submit),
            color = colorResource(R.color.OsRomantic),
            onClick = toolbarButton.onClicked
        )

        null -> {} // do nothing
    }
}

/**
 * The checked, enabled and tint values are read from State inside this function. A change to any
 * of them recomposes only this button, and the caller does not have to read them first.
 */
@Composable
fun ToolbarToggleButton(
    modifier: Modifier,
    @DrawableRes checkedIconRes: Int,
    @DrawableRes uncheckedIconRes: Int,
    @StringRes descriptionRes: Int,
    tint: State<Color>,
    checked: State<Boolean>,
    enabled: State<Boolean>,
    onCheckedChanged: (Boolean) -> Unit
) {
    IconToggleButton(
        checked = checked.value,
        onCheckedChange = onCheckedChanged,
        modifier = modifier,
        enabled = enabled.value
    ) {
        // The icon is swapped on each change of checked, but the content description stays the
        // same in both states.
        Icon(
            painter = painterResource(
                if (checked.value) checkedIconRes
                else uncheckedIconRes
            ),
            contentDescription = stringResource(descriptionRes),
            tint = tint.value
        )
    }
}

/**
 * Each preview wraps a variant in OsTheme. The click handlers are empty lambdas, so the previews
 * only show layout.
 */
@Preview
@Composable
private fun TitleToolbarPreview() {
    OsTheme {
        TitleToolbar(title = "Title")
    }
}

@Preview
@Composable
private fun BackToolbarPreview() {
    OsTheme {
        BackToolbar(title = "Title", onBackClicked = {})
    }
}

@Preview
@Composable
private fun BackToolbarWithOptionsPreview() {
    OsTheme {
        BackToolbar(title = "Title", onBackClicked = {}, onMenuClicked = {})
    }
}

@Preview
@Composable
private fun CloseToolbarPreview() {
    OsTheme {
        CloseToolbar(title = "Title", onCloseClicked = {})
    }
}

@Preview
@Composable
private fun CloseToolbarWithOptionsPreview() {
    OsTheme {
        CloseToolbar(title = "Title", onCloseClicked = {}, onMenuClicked = {})
    }
}

/**
 * Shows both side slots filled with icons, using the trailing-lambda form for the click handler.
 */
@Preview
@Composable
private fun CustomToolbarPreview() {
    OsTheme {
        CustomToolbar(
            title = "Title",
            navigationButton = ToolbarButton.Icon(
                R.drawable.ic_left_arrow,
                R.string.toolbar_back_arrow_description
            ) {},
            actionButton = ToolbarButton.Icon(
                R.drawable.ic_menu_vertical,
                R.string.icon_menu_description
            ) {}
        )
    }
}

/**
 * Shows the text-button path, which renders the submit label in the right slot.
 */
@Preview
@Composable
private fun CustomTextButtonToolbarPreview() {
    OsTheme {
        CustomToolbar(
            title = "Title",
            navigationButton = ToolbarButton.Icon(
                R.drawable.ic_close_large,
                R.string.close_description
            ) {},
            actionButton = ToolbarButton.Text(onClicked = {})
        )
    }
}
