package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.sheet.OsMaterialDragHandle

@Composable
fun MapLegendsSheetContent() {
    // Draws the shared bottom sheet components tinted with the theme's tertiary icon colour
    // (the drag handle's own default colour).
    OsMaterialDragHandle()
}
