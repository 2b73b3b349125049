/*
 * Bundles a scaffold's bottom sheet state and snackbar host state into one object, which the
 * remember function below keeps across recompositions.
 */
package uk.co.norralio.material.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import uk.co.norralio.material.component.OsSnackbarHostState

/** The state of an [OsMaterialScaffold]: its bottom sheet's and its snackbar host's. */
@Stable
class OsMaterialScaffoldState(
    val bottomSheetState: OsMaterialBottomSheetState,
    val snackbarHostState: OsSnackbarHostState,
)

/**
 * The sheet starts Hidden here, not at its own remember function's Collapsed default. Both states
 * are keys, so the bundle is rebuilt only when either one changes.
 */
@Composable
fun rememberOsMaterialScaffoldState(
    bottomSheetState: OsMaterialBottomSheetState = rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden),
    snackbarHostState: OsSnackbarHostState = remember { OsSnackbarHostState() },
): OsMaterialScaffoldState =
    remember(bottomSheetState, snackbarHostState) { OsMaterialScaffoldState(bottomSheetState, snackbarHostState) }
