/*
 * Forwards bottom sheet state changes to the fragment's view model, treating a collapse as a
 * dismiss request, just as back press does; slide offsets are ignored.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddReviewSheetCallback(
    private val fragment: AddReviewFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> fragment.viewModel.onDismiss()
            else -> { }
        }
    }
}
