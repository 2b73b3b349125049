/*
 * Reusable button composables that wrap Material Button, OutlinedButton and TextButton, each
 * drawing an optional start icon, a label and an optional end icon in that order. The helper
 * iconPadding gives the label horizontal padding only on the sides where an icon is present, and
 * ButtonIcon draws every icon at one fixed size. ButtonSection places up to two ButtonContent
 * entries in a row on a coloured background. The rounded and secondary outlined variants wrap
 * their arguments in a ButtonContent and pass it to the content-based OsOutlinedButton, so border,
 * icon and label share one colour.
 */
package uk.co.norralio.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.model.ButtonContent

/**
 * If both entries are null, the Row stays empty, but the Box still draws its background and
 * padding.
 */
@Composable
fun ButtonSection(modifier: Modifier, primary: ButtonContent? = null, secondary: ButtonContent? = null) {
    // Inside this block `this` is the margin Dp, used whole as the outer padding and halved as the
    // gap between buttons. For example, a 16dp margin gives 16dp around the section and 8dp on
    // each button's inner side, so the gap is 16dp.
    with(dimensionResource(R.dimen.margin_16)) {
        // The primary button takes half the row only when both buttons exist. The secondary is
        // measured after it and fills what is left. When only one button is given, it takes the
        // full width.
        val sharedModifier = if (primary != null && secondary != null) {
            Modifier.fillMaxWidth(0.5f).padding(end = this / 2)
        } else {
            Modifier.fillMaxWidth()
        }

        // The padding comes after background, so the coloured area includes the margin around the
        // buttons.
        Box(
            modifier = modifier.background(
                colorResource(R.color.OsBlueBackground),
                shape = RectangleShape
            ).padding(this)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The primary entry is drawn as the outlined rounded variant.
                primary?.let {
                    OsOutlinedRoundedButton(
                        modifier = sharedModifier,
                        name = it.text,
                        enabled = it.isEnabled,
                        iconStart = it.startIcon,
                        iconEnd = it.endIcon,
                        action = it.onButtonClicked,
                    )
                }
                // The secondary entry is drawn as the accented rounded variant, with its own
                // modifier rather than sharedModifier.
                secondary?.let {
                    OsAccentedRoundedButton(
                        // The gap between the two buttons only applies when both are shown
                        modifier = Modifier.fillMaxWidth().padding(start = if (primary != null) this@with / 2 else 0.dp),
                        name = it.text,
                        enabled = it.isEnabled,
                        iconStart = it.startIcon,
                        iconEnd = it.endIcon,
                        action = it.onButtonClicked,
                    )
                }
            }
        }
    }
}

/**
 * A text button that tints both icons and the label with the theme primary colour. The emphasised
 * flag goes only to ButtonNameText. contentPadding defaults to Material's text-button padding and
 * can be overridden.
 */
@Composable
fun OsAccentTextButton(
    modifier: Modifier = Modifier,
    name: String,
    emphasised: Boolean = false,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    onClick: () -> Unit,
) {
    TextButton(
        modifier = modifier,
        contentPadding = contentPadding,
        onClick = onClick,
    ) {
        iconStart?.let { ButtonIcon(it, MaterialTheme.colors.primary) }
        ButtonNameText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            MaterialTheme.colors.primary,
            emphasised,
        )
        iconEnd?.let { ButtonIcon(it, MaterialTheme.colors.primary) }
    }
}

/**
 * A square-cornered filled button with a primary background and onPrimary content. It has no
 * enabled parameter, so it uses Button's default enabled state.
 */
@Composable
fun OsAccentedButton(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    action: () -> Unit,
) {
    Button(
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
        ),
        onClick = action,
    ) {
        iconStart?.let { ButtonIcon(it, MaterialTheme.colors.onPrimary) }
        ButtonNameText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            MaterialTheme.colors.onPrimary,
        )
        iconEnd?.let { ButtonIcon(it, MaterialTheme.colors.onPrimary) }
    }
}

/**
 * A filled button with rounded corners. The colors default reads the theme at the call site, and
 * callers may replace it. The content tint below still follows enabled only.
 */
@Composable
fun OsAccentedRoundedButton(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
    ),
    action: () -> Unit,
) {
    Button(
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.os_button_rounded_radius)),
        colors = colors,
        onClick = action,
    ) {
        // The content colour is chosen here from enabled, not from colors, so a custom colors
        // argument does not change the icon and label tint. When disabled, they switch to primary.
        val color = if (enabled) {
            MaterialTheme.colors.onPrimary
        } else {
            MaterialTheme.colors.primary
        }
        iconStart?.let { ButtonIcon(it, color) }
        ButtonNameText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            color,
        )
        iconEnd?.let { ButtonIcon(it, color) }
    }
}

/**
 * A square-cornered outlined look, built on a filled Button with a transparent background and a
 * primary border of outlined_button_stroke width.
 */
@Composable
fun OsOutlinedButton(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    action: () -> Unit
) {
    Button(
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        border = BorderStroke(
            dimensionResource(R.dimen.outlined_button_stroke),
            MaterialTheme.colors.primary,
        ),
        onClick = action,
    ) {
        iconStart?.let { ButtonIcon(it, MaterialTheme.colors.primary) }
        ButtonNameText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            MaterialTheme.colors.primary,
        )
        iconEnd?.let { ButtonIcon(it, MaterialTheme.colors.primary) }
    }
}

/**
 * An outlined rounded button driven entirely by a ButtonContent. The single color argument is used
 * for the border, both icons and the label.
 */
@Composable
fun OsOutlinedButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    color: Color
) {
    // The with block lets isEnabled, onButtonClicked, startIcon, endIcon and text resolve against
    // content.
    with(content) {
        OutlinedButton(
            modifier = modifier,
            enabled = isEnabled,
            shape = RoundedCornerShape(dimensionResource(R.dimen.os_button_rounded_radius)),
            border = BorderStroke(
                dimensionResource(R.dimen.outlined_button_stroke_light),
                color,
            ),
            onClick = onButtonClicked,
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        ) {
            startIcon?.let { ButtonIcon(it, color) }
            ButtonNameText(
                iconPadding(startIcon, endIcon, dimensionResource(R.dimen.os_icon_horizontal_padding)),
                text,
                color,
            )
            endIcon?.let { ButtonIcon(it, color) }
        }
    }
}

/**
 * A pill-shaped button that sizes to its content through wrapContentWidth. It uses BodyPrimaryText
 * instead of ButtonNameText, and its border and label colours come from fixed colour resources
 * instead of the theme.
 */
@Composable
fun OsOutlinedLightButton(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    action: () -> Unit
) {
    Button(
        modifier = modifier.wrapContentWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.os_button_oval_radius)),
        border = BorderStroke(
            dimensionResource(R.dimen.outlined_button_stroke_light),
            colorResource(R.color.OsMulledWine)
        ),
        onClick = action,
    ) {
        iconStart?.let {
            // No tint is passed, so the default Color.Unspecified applies and the drawable keeps
            // its own colours.
            ButtonIcon(it)
        }
        BodyPrimaryText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            colorResource(R.color.OsAlto),
        )
        iconEnd?.let {
            ButtonIcon(it)
        }
    }
}

/**
 * Delegates to the ButtonContent overload with the theme primary colour, mapping name, icons,
 * enabled and action onto ButtonContent fields.
 */
@Composable
fun OsOutlinedRoundedButton(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    action: () -> Unit,
) {
    OsOutlinedButton(
        modifier,
        content = ButtonContent(
            text = name,
            startIcon = iconStart,
            endIcon = iconEnd,
            isEnabled = enabled,
            onButtonClicked = action,
        ),
        color = MaterialTheme.colors.primary,
    )
}

/**
 * Like the rounded variant, but it uses the OsBlueHaze colour resource and sets no isEnabled, so
 * ButtonContent's own default applies.
 */
@Composable
fun OsOutlinedSecondaryButton(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    action: () -> Unit,
) {
    OsOutlinedButton(
        modifier,
        content = ButtonContent(
            text = name,
            startIcon = iconStart,
            endIcon = iconEnd,
            onButtonClicked = action,
        ),
        color = colorResource(R.color.OsBlueHaze),
    )
}

/**
 * A text button whose label colour, icon tint and font weight are all caller-controlled. With the
 * default Color.Unspecified iconColor, icons draw untinted.
 */
@Composable
fun OsTextButton(
    modifier: Modifier = Modifier,
    name: String,
    color: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    weight: FontWeight = FontWeight.Normal,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        iconStart?.let { ButtonIcon(it, iconColor) }
        BodyPrimaryText(
            iconPadding(iconStart, iconEnd, dimensionResource(R.dimen.os_icon_horizontal_padding)),
            name,
            color,
            weight,
        )
        iconEnd?.let { ButtonIcon(it, iconColor) }
    }
}

/**
 * Draws a decorative icon. contentDescription is null, so accessibility services skip it, and its
 * size comes from os_icon_xsmall_size.
 */
@Composable
fun ButtonIcon(
    resId: Int,
    tint: Color = Color.Unspecified,
) {
    Icon(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.os_icon_xsmall_size)),
        tint = tint,
    )
}

/**
 * Only whether each icon id is present matters, not its value. For example, a start icon with no
 * end icon and 4dp padding gives start = 4dp and end = 0dp, which separates the label from the
 * icon on that side only.
 */
private fun iconPadding(iconStart: Int?, iconEnd: Int?, padding: Dp) =
    Modifier.padding(
        start = iconStart?.let { padding } ?: 0.dp,
        end = iconEnd?.let { padding } ?: 0.dp,
    )

/**
 * Passes both entries so the preview shows the split two-button layout with the centre gap.
 */
@Preview
@Composable
fun ButtonsPreview() {
    OsTheme {
        ButtonSection(
            modifier = Modifier,
            primary = ButtonContent(text = "Cancel", startIcon = null, endIcon = null, onButtonClicked = {}),
            secondary = ButtonContent(text = "Confirm", startIcon = null, endIcon = null, onButtonClicked = {}),
        )
    }
}
