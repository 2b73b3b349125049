package uk.co.norralio.material.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.switch_.SwitchComponentsKt
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * Row ending in a right-pointing chevron, tinted by default with the theme's tertiary icon color;
 * enabled defaults to false and, like modifier, colors, padding and spacing, is passed unchanged
 * to OsActionRow.
 */
@Composable
@JvmName("OsActionArrowRow")
fun OsActionArrowRow(
    modifier: Modifier = Modifier,
    tint: Color = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong()),
    spacing: Dp = OsActionRowDefaults.spacing(),
    colors: ActionRowColors = ActionRowDefaults.colors(),
    padding: PaddingValues = ActionRowDefaults.padding(),
    enabled: Boolean = false,
    arrowIcon: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // The caller's arrowIcon is drawn before the chevron, so extra icons sit to its left, and
    // OsActionRow spaces both as actions.
    OsActionRow(
        modifier = modifier,
        colors = colors,
        padding = padding,
        enabled = enabled,
        spacing = spacing,
        actions = {
            arrowIcon()
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = tint
            )
        },
        content = content
    )
}

/**
 * Checkbox row whose state lives with the caller: checked is only displayed, and every change goes
 * out through onCheckedChange rather than being stored.
 */
@Composable
fun OsActionCheckBoxRow(
    modifier: Modifier = Modifier,
    padding: PaddingValues = ActionRowDefaults.padding(),
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkboxIcon: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // A tap on the row reports the inverse of checked, so a row showing true sends false. The
    // Checkbox gets the same callback, so a tap on the box reports the same way. The box uses the
    // theme accent when checked, the tertiary icon color when unchecked, and the page background
    // for the mark.
    OsActionRow(
        modifier = modifier
            .selectable(
                selected = checked,
                role = Role.Checkbox,
                onClick = { onCheckedChange(!checked) },
            ),
        padding = padding,
        actions = {
            checkboxIcon()
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
                    uncheckedColor = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong()),
                    checkmarkColor = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())
                )
            )
        },
        content = content
    )
}

/**
 * Radio row whose selection lives with the caller; onClick carries no value, so the caller decides
 * what a click selects.
 */
@Composable
fun OsActionRadioRow(
    modifier: Modifier = Modifier,
    padding: PaddingValues = ActionRowDefaults.padding(),
    spacing: Dp = OsActionRowDefaults.spacing(),
    selected: Boolean,
    onClick: () -> Unit,
    radioIcon: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // The same onClick serves the selectable row and the RadioButton, so a tap on either has one
    // effect; selected uses the theme accent and unselected the tertiary icon color.
    OsActionRow(
        modifier = modifier
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick
            ),
        padding = padding,
        spacing = spacing,
        actions = {
            radioIcon()
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
                    unselectedColor = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong())
                )
            )
        },
        content = content
    )
}

/**
 * Shared layout for every row in this file, each passing its trailing controls as actions.
 */
@Composable
fun OsActionRow(
    modifier: Modifier = Modifier,
    colors: ActionRowColors = ActionRowDefaults.colors(),
    padding: PaddingValues = ActionRowDefaults.padding(),
    spacing: Dp = OsActionRowDefaults.spacing(),
    enabled: Boolean = false,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // spacing is used as the minimum height, so a row is never shorter than spacing even with
    // little content, and fillMaxWidth stretches it across its parent.
    ActionRow(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = spacing),
        colors = colors,
        padding = padding,
        enabled = enabled,
        actions = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)
            ) {
                // Controls are centered vertically, with the theme's spacing4 value in dp between
                // each pair.
                actions()
            }
        },
        content = content
    )
}

/**
 * Switch row whose row is not made selectable, unlike the checkbox and radio rows, so changes come
 * only from the switch through onCheckedChange.
 */
@Composable
@JvmName("OsActionSwitchRow")
fun OsActionSwitchRow(
    modifier: Modifier = Modifier,
    padding: PaddingValues = ActionRowDefaults.padding(),
    spacing: Dp = OsActionRowDefaults.spacing(),
    colors: ActionRowColors = ActionRowDefaults.colors(),
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    switchIcon: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // enabled is not passed to OsActionRow, which keeps its default of false; this function's
    // enabled value goes to SwitchComponents together with onCheckedChange.
    OsActionRow(
        modifier = modifier,
        colors = colors,
        padding = padding,
        spacing = spacing,
        actions = {
            switchIcon()
            SwitchComponentsKt.SwitchComponents(Modifier, true, null, enabled, onCheckedChange, currentComposer, 0, 1)
        },
        content = content
    )
}
