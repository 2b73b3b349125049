package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.sheet.OsMaterialBottomSheetsComponents
import uk.co.norralio.material.theme.OsMaterialTheme

@Composable
fun MapLegendsSheetContent() {
    // Draws the shared bottom sheet components tinted with the theme's tertiary icon colour.
    OsMaterialBottomSheetsComponents(
        color = OsMaterialTheme.colors.icons.tertiary,
    )
}
