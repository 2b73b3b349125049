/*
 * Renders a modal sheet that lists the options as tappable rows and ends with a cancel row. The
 * theme's colours and spacings are read once per composition and shared by every row. Each
 * callback only reports the tap. The rows never hide the sheet themselves, so closing it is up to
 * the caller through sheetState.
 */
package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * A modal sheet of [options], one row each (icon and name, in red for a destructive one), then a
 * cancel row. A row tells [onOptionClicked]; cancel tells [onCancelClicked]; swiping or tapping the
 * sheet away tells [onSheetDismissed].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsMaterialOptionBottomSheet(
    options: List<Option>,
    sheetState: SheetState,
    onSheetDismissed: () -> Unit,
    onOptionClicked: (Option) -> Unit,
    onCancelClicked: () -> Unit,
) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    OsMaterialModalBottomSheet(state = sheetState, onDismiss = onSheetDismissed) {
        // Rows keep the list's order. An empty list leaves only the cancel row.
        options.forEach { option ->
            val color = Color(
                if (option.colors == Colors.DESTRUCTIVE) colors.accent.destructive.toULong() else colors.text.primary.toULong(),
            )
            // Padding comes after clickable, so the whole padded row is the touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionClicked(option) }
                    .padding(horizontal = spacing.spacing4.dp, vertical = spacing.spacing3.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing.spacing3.dp),
            ) {
                // An option without an icon shows its name alone. The icon has no content
                // description because the name beside it says the same thing.
                option.iconRes?.let { Icon(painterResource(it), contentDescription = null, tint = color) }
                // The name takes the row's colour: the destructive accent for DESTRUCTIVE, primary
                // text otherwise.
                Text(stringResource(option.nameRes), color = color)
            }
        }
        // Cancel uses the secondary text colour with the rows' padding, so it lines up with them.
        Text(
            text = stringResource(R.string.cancel),
            color = Color(colors.text.secondary.toULong()),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCancelClicked)
                .padding(horizontal = spacing.spacing4.dp, vertical = spacing.spacing3.dp),
        )
    }
}
