/*
 * Wraps three single calls for passing around: animating a pager to the index in an int state,
 * closing the main activity's bottom sheet, and opening a file picker.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

suspend fun scrollToSelectedPage(pagerState: PagerState, selectedIndex: MutableIntState) {
    pagerState.animateScrollToPage(selectedIndex.intValue)
}

fun closeMainActivityBottomSheet(mainActivityViewModel: MainActivityViewModel) {
    mainActivityViewModel.closeBottomSheet()
}

internal fun openFileChooser(fileContract: ManagedActivityResultLauncher<Array<String>, Uri?>) {
    fileContract.launch(arrayOf("*/*"))
}
