package uk.co.norralio.material.compose.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/** A modal bottom sheet in the theme's page colour; [onDismiss] runs when it is swiped or tapped away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsMaterialModalBottomSheet(
    state: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong()),
        content = content,
    )
}
