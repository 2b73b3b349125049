/*
 * Builds a Compose top app bar from three slots: a navigation icon at the start, a middle slot,
 * and an end slot. The three public wrappers differ only in what they put into those slots, and
 * each forwards to OsMaterialToolbarSurface. That function draws the background and shadow, then
 * passes colours, paddings and the text style to OsMaterialToolbarLayout. The layout measures the
 * end slot first, then the navigation icon, and gives the middle slot whatever width remains,
 * arranging it inside that gap. Two icon-button helpers size and pad an Icon for use in these
 * slots.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * Material Top App Bar with back navigation button and one single-line title text
 *
 * @param modifier the [Modifier] to be applied to this component
 * @param colors [OsMaterialToolbarColors] that will be applied to the components
 * @param style style for the title text in this Top App Bar
 * @param onBackClicked callback for when the back navigation button is clicked
 * @param title the text to be rendered as the title
 */
@Composable
fun OsMaterialToolbarWithBackButton(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(id = R.dimen.toolbar_height),
    elevation: Dp = dimensionResource(id = R.dimen.toolbar_elevation),
    paddings: OsMaterialToolbarPaddings = OsMaterialToolbarDefaults.Paddings.defaultPaddings(),
    colors: OsMaterialToolbarColors = OsMaterialToolbarDefaults.Colors.defaultColors(),
    style: TextStyle = OsMaterialToolbarDefaults.TextStyles.defaultTextStyles(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {},
    title: String,
    onBackClicked: () -> Unit,
) {
    // The title String is drawn as Text in the middle slot. The content lambda is passed as title,
    // so OsMaterialToolbarSurface puts it in the end row, ahead of actions.
    OsMaterialToolbarSurface(
        modifier = modifier,
        height = height,
        elevation = elevation,
        paddings = paddings,
        colors = colors,
        textStyle = style,
        horizontalArrangement = horizontalArrangement,
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // size(16.dp) comes before padding(start = 5.dp), so the padding is taken from
                // inside the 16dp box. That leaves the chevron 11dp wide, shifted 5dp toward the
                // end. With no tint given, it draws in the LocalContentColor that the layout sets
                // to navigationIconContentColor.
                Icon(
                    painterResource(id = R.drawable.os_chevrong_nudge_left_blue_24),
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 5.dp),
                    contentDescription = stringResource(id = R.string.back),
                )
            }
        },
        actions = actions,
        title = content,
        content = {
            Text(text = title)
        },
    )
}

/**
 * Material Top App Bar with icons and a single-line title text
 *
 * @param modifier the [Modifier] to be applied to this component
 * @param colors [OsMaterialToolbarColors] that will be applied to the components
 * @param style style for the title text in this Top App Bar
 * @param navigationIcon callback which can be used to draw a navigation icon
 * @param title the text to be rendered as the title
 */
@Composable
fun OsMaterialToolbarWithTitle(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(id = R.dimen.toolbar_height),
    elevation: Dp = dimensionResource(id = R.dimen.toolbar_elevation),
    paddings: OsMaterialToolbarPaddings = OsMaterialToolbarDefaults.Paddings.defaultPaddings(),
    colors: OsMaterialToolbarColors = OsMaterialToolbarDefaults.Colors.defaultColors(),
    style: TextStyle = OsMaterialToolbarDefaults.TextStyles.defaultTextStyles(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {},
    title: String,
) {
    // Uses the same slot mapping as the back-button variant: the title String becomes Text in the
    // middle slot, content goes into the end row before actions, and navigationIcon is passed
    // through unchanged.
    OsMaterialToolbarSurface(
        modifier = modifier,
        height = height,
        elevation = elevation,
        paddings = paddings,
        colors = colors,
        textStyle = style,
        horizontalArrangement = horizontalArrangement,
        navigationIcon = navigationIcon,
        actions = actions,
        title = content,
        content = {
            Text(text = title)
        },
    )
}

/**
 * Material Top App Bar with back navigation button and custom content instead of a title text
 *
 * @param modifier the [Modifier] to be applied to this component
 * @param colors [OsMaterialToolbarColors] that will be applied to the components
 * @param style style for the content in this Top App Bar
 * @param content the content to be rendered in place of the title
 * @param onBackClicked callback for when the back navigation button is clicked
 */
@Composable
fun OsMaterialToolbarWithContent(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(id = R.dimen.toolbar_height),
    elevation: Dp = dimensionResource(id = R.dimen.toolbar_elevation),
    paddings: OsMaterialToolbarPaddings = OsMaterialToolbarDefaults.Paddings.defaultPaddings(),
    colors: OsMaterialToolbarColors = OsMaterialToolbarDefaults.Colors.defaultColors(),
    style: TextStyle = OsMaterialToolbarDefaults.TextStyles.defaultTextStyles(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    actions: @Composable RowScope.() -> Unit = {},
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Here content fills the middle slot directly. The title lambda joins the end row before
    // actions, so with the default empty title only actions show there.
    OsMaterialToolbarSurface(
        modifier = modifier,
        height = height,
        elevation = elevation,
        paddings = paddings,
        colors = colors,
        textStyle = style,
        horizontalArrangement = horizontalArrangement,
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // This chevron is a separate copy of the one in OsMaterialToolbarWithBackButton,
                // so a change to one does not reach the other.
                Icon(
                    painterResource(id = R.drawable.os_chevrong_nudge_left_blue_24),
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 5.dp),
                    contentDescription = stringResource(id = R.string.back),
                )
            }
        },
        actions = actions,
        title = title,
        content = content,
    )
}

/**
 * Shared container for every variant. Surface uses containerColor for its background, and the
 * other three colours are passed down to the layout. height acts as a minimum on both the Surface
 * and the inner layout.
 */
@Composable
fun OsMaterialToolbarSurface(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(id = R.dimen.toolbar_height),
    elevation: Dp = dimensionResource(id = R.dimen.toolbar_elevation),
    paddings: OsMaterialToolbarPaddings = OsMaterialToolbarDefaults.Paddings.defaultPaddings(),
    colors: OsMaterialToolbarColors = OsMaterialToolbarDefaults.Colors.defaultColors(),
    textStyle: TextStyle = OsMaterialToolbarDefaults.TextStyles.defaultTextStyles(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    titleVerticalAlignment: Alignment = Alignment.Center,
) {
    // defaultMinSize only takes effect when the incoming constraints set no minimum height, so the
    // bar can still grow past height when its children are taller.
    Surface(
        modifier = modifier.defaultMinSize(minHeight = height),
        color = colors.containerColor,
        shadowElevation = elevation
    ) {
        // The title lambda and the actions are wrapped in one Row and measured as a single end
        // slot. They therefore share the end width, and the middle slot never sits between them.
        OsMaterialToolbarLayout(
            titleContentColor = colors.titleContentColor,
            navigationIconContentColor = colors.navigationIconContentColor,
            actionIconContentColor = colors.actionIconContentColor,
            height = height,
            paddings = paddings,
            titleTextStyle = textStyle,
            titleHorizontalArrangement = horizontalArrangement,
            navigationIcon = navigationIcon,
            content = content,
            titleVerticalAlignment = titleVerticalAlignment,
            actions = {
                Row {
                    // title comes first, so in a left-to-right layout it sits before the action
                    // icons.
                    title()
                    actions()
                }
            },
        )
    }
}

/**
 * The vertical padding is taken inside the square size box. For example, a 48dp size with 12dp
 * padding leaves the icon 24dp of height.
 */
@Composable
@JvmName("OsMaterialToolbarVectorIconButton")
fun OsMaterialToolbarVectorIconButton(
    modifier: Modifier = Modifier,
    size: Dp = OsMaterialTheme.getDimens(currentComposer).margin48.dp,
    verticalPadding: Dp = OsMaterialTheme.getDimens(currentComposer).margin12.dp,
    imageVector: ImageVector,
    contentDescription: String?,
    onClicked: () -> Unit,
) {
    // size is appended after the caller's modifier, so it applies on top of whatever that modifier
    // already sets.
    IconButton(
        modifier = modifier.size(size),
        onClick = onClicked,
    ) {
        Icon(
            modifier = Modifier.padding(vertical = verticalPadding),
            imageVector = imageVector,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Same sizing as the vector variant, plus enabled and tint.
 */
@Composable
fun OsMaterialToolbarPainterIconButton(
    modifier: Modifier = Modifier,
    size: Dp = OsMaterialTheme.getDimens(currentComposer).margin48.dp,
    verticalPadding: Dp = OsMaterialTheme.getDimens(currentComposer).margin12.dp,
    enabled: Boolean = true,
    tint: Color = Color.Unspecified,
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    IconButton(
        modifier = modifier.size(size),
        enabled = enabled,
        onClick = onClick,
    ) {
        // Color.Unspecified is replaced by LocalContentColor.current, so the icon takes the colour
        // of the slot it is placed in, such as actionIconContentColor in the end slot. Any other
        // colour overrides it.
        Icon(
            modifier = Modifier.padding(vertical = verticalPadding),
            painter = painter,
            contentDescription = contentDescription,
            tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
        )
    }
}

/**
 * The measure policy reads its children by index, so the three Boxes must stay in the order
 * actions, navigation icon, middle content.
 */
@Composable
fun OsMaterialToolbarLayout(
    modifier: Modifier = Modifier,
    height: Dp,
    paddings: OsMaterialToolbarPaddings,
    titleContentColor: Color,
    navigationIconContentColor: Color,
    actionIconContentColor: Color,
    titleTextStyle: TextStyle,
    titleHorizontalArrangement: Arrangement.Horizontal,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit,
    titleVerticalAlignment: Alignment = Alignment.Center,
) {
    // Keyed only on titleHorizontalArrangement because that is the only parameter the policy
    // captures. Colours, paddings and styles reach the children through the content lambda
    // instead.
    val measurePolicy = remember(titleHorizontalArrangement) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Minimums are dropped so each slot can be smaller than the bar. The end slot is
            // measured before the middle slot so the middle slot can be given the leftover width.
            val actionsPlaceable = measurables[0].measure(looseConstraints)
            val navigationIconPlaceable = measurables[1].measure(looseConstraints)
            // Example: maxWidth 360, icon 48, actions 96 gives 216. If the icon and actions
            // together exceed maxWidth, coerceAtLeast(0) gives the middle slot a zero-width limit
            // instead of a negative one.
            val titleMaxWidth =
                (constraints.maxWidth - navigationIconPlaceable.width - actionsPlaceable.width).coerceAtLeast(0)
            // Only the width is limited here, so the middle slot can still be as tall as the
            // constraints allow.
            val titlePlaceable = measurables[2].measure(looseConstraints.copy(maxWidth = titleMaxWidth))
            // The bar takes the tallest child or the incoming minimum, whichever is larger.
            // heightIn(min = height) in the modifier makes that minimum at least height.
            val layoutHeight = maxOf(
                constraints.minHeight,
                actionsPlaceable.height,
                navigationIconPlaceable.height,
                titlePlaceable.height,
            )
            // The title is arranged within the space left between the navigation icon and the actions
            val titlePosition = IntArray(1)
            // The arrangement works in left-to-right offsets within the gap, and placeRelative
            // mirrors them for right-to-left layouts. Example: gap 216, title 100, Center gives
            // offset 58, so the title's x is 48 + 58 = 106.
            with(titleHorizontalArrangement) {
                arrange(titleMaxWidth, intArrayOf(titlePlaceable.width), LayoutDirection.Ltr, titlePosition)
            }
            // The layout is always the full maxWidth wide, whatever its children measure.
            layout(constraints.maxWidth, layoutHeight) {
                // Each child is centred vertically with integer division. For example, a height of
                // 56 with a child of 20 gives y = 18, and odd differences round down.
                navigationIconPlaceable.placeRelative(0, (layoutHeight - navigationIconPlaceable.height) / 2)
                titlePlaceable.placeRelative(
                    navigationIconPlaceable.width + titlePosition[0],
                    (layoutHeight - titlePlaceable.height) / 2
                )
                // Actions sit flush against the end edge, so they can overlap the title only when
                // the coerced gap was zero.
                actionsPlaceable.placeRelative(
                    constraints.maxWidth - actionsPlaceable.width,
                    (layoutHeight - actionsPlaceable.height) / 2
                )
            }
        }
    }

    // topPadding is applied outside heightIn, so it adds to the minimum height rather than eating
    // into it.
    Layout(
        content = {
            Box(
                modifier = Modifier.padding(paddings.actionsPadding),
                contentAlignment = titleVerticalAlignment,
            ) {
                // Each slot provides its own LocalContentColor, so any Icon or Text inside
                // defaults to that slot's colour. titleVerticalAlignment positions the child
                // within every Box, not only the middle one.
                CompositionLocalProvider(LocalContentColor provides actionIconContentColor, content = actions)
            }

            Box(
                modifier = Modifier.padding(paddings.navigationIconPadding),
                contentAlignment = titleVerticalAlignment,
            ) {
                CompositionLocalProvider(LocalContentColor provides navigationIconContentColor, content = navigationIcon)
            }

            Box(
                modifier = Modifier.padding(paddings.titlePadding),
                contentAlignment = titleVerticalAlignment,
            ) {
                // The text style is provided only around the middle slot, so the title lambda in
                // the end row does not inherit titleTextStyle.
                ProvideTextStyle(titleTextStyle) {
                    CompositionLocalProvider(LocalContentColor provides titleContentColor, content = content)
                }
            }
        },
        modifier = modifier
            .padding(top = paddings.topPadding)
            .heightIn(min = height),
        measurePolicy = measurePolicy,
    )
}
