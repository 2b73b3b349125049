/*
 * Gathers the theme's Material 3 buttons and the rows and columns that lay them out.
 * OsButtonContent is the shared inside of the filled and outlined buttons, and it swaps label and
 * icons for a spinner while loading. osContentDescription adds accessibility text only when there
 * is some. The buttons take container colours from the theme's button palette, and the sections
 * space children by the theme's dimens.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** A button's label between its optional icons; while [loading], a small spinner instead. */
@Composable
internal fun OsButtonContent(
    text: String?,
    loading: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    // Loading replaces everything: the spinner is drawn alone and the early return skips the row,
    // so text and icons vanish while it spins.
    if (loading) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        return
    }
    // spacedBy puts 8 dp only between children that are present, so a missing icon or text leaves
    // no stray gap.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        leadingIcon?.invoke()
        text?.let { Text(it) }
        trailingIcon?.invoke()
    }
}

/** Sets [contentDescription] for accessibility when there is one. */
internal fun Modifier.osContentDescription(contentDescription: String?): Modifier =
    if (contentDescription == null) this else semantics { this.contentDescription = contentDescription }

/** The filled button in the theme's primary colour; it does not react while [loading]. */
@Composable
fun OsPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    contentDescription: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val colors = OsMaterialTheme.getColors(currentComposer).button
    // Loading also disables the button: with enabled true and loading true it is disabled, so it
    // shows primaryDisabled behind the spinner and drops clicks.
    Button(
        onClick = onClick,
        modifier = modifier.osContentDescription(contentDescription),
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(colors.primary.toULong()),
            disabledContainerColor = Color(colors.primaryDisabled.toULong()),
        ),
    ) { OsButtonContent(text, loading, leadingIcon, trailingIcon) }
}

/** The outlined button in the theme's secondary colour. */
@Composable
fun OsSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    contentDescription: String? = null,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val colors = OsMaterialTheme.getColors(currentComposer).button
    // Only container colours are set; the outline border stays OutlinedButton's default.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.osContentDescription(contentDescription),
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color(colors.secondary.toULong()),
            disabledContainerColor = Color(colors.secondaryDisabled.toULong()),
        ),
    ) { OsButtonContent(text, false, leadingIcon, trailingIcon) }
}

/** The destructive button of a bottom section, with its [primaryText] between optional icons. */
@Composable
fun OsBottomButton(
    onClick: () -> Unit,
    primaryText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // No content description is passed on, so accessibility reads the button's text.
    OsButton(text = primaryText, modifier = modifier, enabled = enabled, destructive = true, leadingIcon = leadingIcon, trailingIcon = trailingIcon, onClick = onClick)
}

/** A full-width row, padded by the theme, that holds a screen's buttons. */
@Composable
fun OsButtonSection(content: @Composable RowScope.() -> Unit) {
    // The content runs in RowScope, so children can share the width with Modifier.weight. Without
    // a weight they keep their own width from the start of the row.
    Row(
        Modifier.fillMaxWidth().padding(OsMaterialTheme.dimens.sectionPadding),
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.buttonSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** The button section at the bottom of a screen. */
@Composable
fun OsBottomButtonSection(button: @Composable RowScope.() -> Unit) {
    // Adds nothing to OsButtonSection; the lambda becomes its content.
    OsButtonSection(content = button)
}

/** A column of buttons, spaced by the theme. */
@Composable
fun OsButtonContainer(content: @Composable () -> Unit) {
    // Stacks buttons full width with the same padding and spacing as the row sections.
    Column(
        Modifier.fillMaxWidth().padding(OsMaterialTheme.dimens.sectionPadding),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.buttonSpacing),
    ) { content() }
}

/**
 * A round icon button in the theme's primary colour, [size] (or [buttonSize]) across, its icon
 * ([leadingIcon], [icon] or [content]) [iconSize] across.
 */
@Composable
fun OsCircleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: Dp = 56.dp,
    buttonSize: Dp = size,
    iconSize: Dp = 24.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = OsMaterialTheme.getColors(currentComposer).button
    // Zero content padding keeps Material's default padding from squeezing the icon box.
    // buttonSize equals size unless given, so size = 48.dp alone makes a 48 dp circle, and
    // buttonSize wins when both are set.
    Button(
        onClick = onClick,
        modifier = modifier.size(buttonSize),
        enabled = enabled,
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(colors.primary.toULong()),
            disabledContainerColor = Color(colors.primaryDisabled.toULong()),
        ),
    ) {
        // The first non-null of leadingIcon, icon and content is drawn; with all three null the
        // circle is empty. The box centres it in an iconSize square, which OsCircleTextButton sets
        // to the full button size.
        Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) {
            (leadingIcon ?: icon ?: content)?.invoke()
        }
    }
}

/** The filled round button: [OsCircleButton] with its [icon]. */
@Composable
fun CircleButton(
    enabled: Boolean = true,
    size: Dp = 56.dp,
    iconSize: Dp = 24.dp,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Passes the icon through the icon slot; the look is OsCircleButton's.
    OsCircleButton(onClick = onClick, enabled = enabled, size = size, iconSize = iconSize, icon = icon)
}

/** A round button with no fill: just its [icon], [size] across. */
@Composable
fun CircleIconButton(
    enabled: Boolean = true,
    size: Dp = 56.dp,
    iconSize: Dp = 24.dp,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // IconButton draws no container fill. The fixed size sets its touch area, and with no modifier
    // parameter callers cannot add one.
    androidx.compose.material3.IconButton(onClick = onClick, modifier = Modifier.size(size), enabled = enabled) {
        Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) { icon() }
    }
}

/** A round floating action button, [size] across, with its [icon]. */
@Composable
fun CircleFab(
    size: Dp = 56.dp,
    iconSize: Dp = 24.dp,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // CircleShape replaces the FAB's default shape. Its container colour is the
    // FloatingActionButton default, not the theme palette, and there is no disabled state.
    androidx.compose.material3.FloatingActionButton(onClick = onClick, modifier = Modifier.size(size), shape = CircleShape) {
        Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) { icon() }
    }
}
