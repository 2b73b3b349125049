package uk.co.norralio.material.compose.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A modal bottom sheet, in the theme's page colour unless given [containerColor]; [onDismiss] runs when it is swiped or tapped away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsMaterialModalBottomSheet(
    state: SheetState,
    onDismiss: () -> Unit,
    containerColor: Color = BottomSheetDefaults.Colors.containerColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = containerColor,
        content = content,
    )
}

/** The same sheet with a sheet state of its own, made fully open. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsMaterialModalBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    OsMaterialModalBottomSheet(state = rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismiss = onDismissRequest, content = content)
