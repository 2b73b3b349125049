package uk.co.norralio.material.component.sheet

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.OsActionArrowRow
import uk.co.norralio.material.component.OsActionRow
import uk.co.norralio.material.component.OsActionSwitchRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.component.OsMaterialToolbarWithTitle
import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.OsMaterialToolbarPainterIconButton
import uk.co.norralio.material.compose.profile.UserProfileLoadingIndicator
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * A bottom sheet wrapping [OsMaterialOptionsBottomSheetContent] to provide a content list
 * of simple options that can be selected.
 *
 * @param title optional title text to show atop the toolbar
 * @param options a list of [Option] to be iterated through as the bottom sheet content
 * @param state the state of the bottom sheet
 * @param onClose action to perform when close is triggered
 * @param onOptionSelected action called when an option is selected
 * @param onDismiss action called when dismiss is triggered
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsMaterialOptionsBottomSheet(
    title: String? = null,
    options: List<Option>,
    state: SheetState = rememberModalBottomSheetState(),
    onClose: (() -> Unit)? = null,
    onOptionSelected: (Option) -> Unit,
    onDismiss: () -> Unit
) {
    OsMaterialModalBottomSheet(
        state = state,
        onDismiss = onDismiss
    ) {
        OsMaterialOptionsBottomSheetContent(title, options, onClose = onClose, onOptionSelected = onOptionSelected)
    }
}

/**
 * A content component wrapped by [OsMaterialOptionsBottomSheet] to provide a list of
 * simple options that can be selected.
 *
 * @param title optional title text to show atop the toolbar
 * @param options a list of [Option] to be iterated through as the bottom sheet content
 * @param onClose action to perform when close is triggered
 * @param onSwitchChanged action called when the switch of a [SwitchOption] is toggled
 * @param onOptionSelected action called when an option is selected
 */
@Composable
fun ColumnScope.OsMaterialOptionsBottomSheetContent(
    title: String? = null,
    options: List<Option>,
    onClose: (() -> Unit)? = null,
    onSwitchChanged: (SwitchOption, Boolean) -> Unit = { _, _ -> },
    onOptionSelected: (Option) -> Unit
) {
    Toolbar(title, onClose)

    LazyColumn {
        // Each row is chosen by type, with ActionOption and SwitchOption checked first; any other
        // Option becomes a plain clickable row. An empty list shows no rows and no dividers.
        itemsIndexed(options) { index, option ->
            when (option) {
                is ActionOption -> ActionItem(option, onOptionSelected)
                is SwitchOption -> SwitchItem(option, onSwitchChanged)
                else -> StandardItem(option, onOptionSelected)
            }

            // Dividers go only between rows, so for three options two dividers are drawn and none
            // follows the last row.
            if (index != options.lastIndex) {
                OsDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong())
                )
            }
        }
    }
}

@Composable
fun Toolbar(
    title: String? = null,
    onClose: (() -> Unit)? = null
) {
    // The column is emitted even when there is no title, leaving it empty.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The toolbar, and with it the close button, is shown only when a title is given. A null
        // title hides close even if onClose is set.
        title?.let { t ->
            OsMaterialToolbarWithTitle(
                paddings = OsMaterialToolbarDefaults.Paddings.bottomSheet(),
                navigationIcon = {
                    onClose?.let {
                        OsMaterialToolbarPainterIconButton(
                            tint = Color(OsMaterialTheme.getColors(currentComposer).icon.primary.toULong()),
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.close_description),
                            onClick = it
                        )
                    }
                },
                title = t
            )
        }
    }
}

@Composable
fun ActionItem(
    option: ActionOption,
    onClick: (ActionOption) -> Unit
) {
    // The whole row is clickable and reports the option itself, not its index.
    OsActionArrowRow(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(option) },
        arrowIcon = {
            if (option.valueRes != null) {
                option.valueRes?.let {
                    Text(
                        text = stringResource(it),
                        color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body
                    )
                }
            } else if (option.isLoading) {
                UserProfileLoadingIndicator()
            }
        }
    ) {
        OptionItemContent(option)
    }
}

@Composable
fun OptionItemContent(option: Option) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is optional and tinted with colorResImageTint, but the name label is always
        // shown.
        option.iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.os_material_icon_size_16)),
                tint = colorResource(option.colorResImageTint)
            )
        }
        Text(
            text = stringResource(option.nameRes),
            color = colorResource(option.colorResTextLabel),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.body
        )
    }
}

@Composable
fun StandardItem(
    option: Option,
    onClick: (Option) -> Unit
) {
    // The trailing slot is left empty, and the whole row is clickable and passes the option to
    // onClick.
    OsActionRow(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(option) },
        actions = `ComposableSingletons$OsMaterialOptionBottomSheetKt`.lambda
    ) {
        OptionItemContent(option)
    }
}

@Composable
fun SwitchItem(
    option: SwitchOption,
    onCheckedChange: (SwitchOption, Boolean) -> Unit
) {
    // This row has no clickable modifier, so toggling reports through onCheckedChange and never
    // through an option-selected callback.
    OsActionSwitchRow(
        modifier = Modifier.fillMaxWidth(),
        enabled = option.isChecked,
        onCheckedChange = { onCheckedChange(option, it) }
    ) {
        OptionItemContent(option)
    }
}

/* ------------------------
 * Preview
 * ------------------------*/

private class ExampleOption(
    @StringRes override val nameRes: Int
) : Option

private class ExampleActionOption : ActionOption(R.string.route_option_wind_mode)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OptionsBottomSheetPreview() {

    val options = listOf(
        ExampleOption(R.string.route_option_report),
        ExampleOption(R.string.get_directions_title),
        ExampleActionOption()
    )

    OsMaterialTheme {
        // No title is passed, so the preview shows no toolbar, just the three rows.
        OsMaterialOptionsBottomSheet(
            options = options,
            onOptionSelected = {},
            onDismiss = {}
        )
    }
}
