/*
 * Suspends while expanding the scaffold's bottom sheet, without checking its current state.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.material.scaffold.OsMaterialScaffoldState

suspend fun expandScaffoldBottomSheet(scaffoldState: OsMaterialScaffoldState) {
    scaffoldState.bottomSheetState.expand()
}
