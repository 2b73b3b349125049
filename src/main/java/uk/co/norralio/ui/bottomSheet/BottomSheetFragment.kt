/*
 * Drives the shared sheet frame with a Material BottomSheetBehavior that is hideable and skips the
 * collapsed state. provideBehaviour builds it, schedules the first expand and makes a tap on the
 * background hide the sheet. The callback maps settled states onto onSheetOpen and onSheetClosed
 * and fades the background as the sheet slides.
 */
package uk.co.norralio.ui.bottomSheet

import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

abstract class BottomSheetFragment constructor(@LayoutRes layoutRes: Int) :
    BaseBottomSheetFragment(layoutRes) {

    protected val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout>?
        get() = behavior as? BottomSheetBehavior<FrameLayout>

    /**
     * With no behaviour attached the state falls back to hidden, so isShown is false before
     * onCreateView and after onDestroyView.
     */
    val isShown: Boolean
        get() = (bottomSheetBehaviour?.state ?: STATE_HIDDEN) != STATE_HIDDEN

    val isExpanded: Boolean
        get() = bottomSheetBehaviour?.state == STATE_EXPANDED

    val peekHeight: Int
        get() = bottomSheetBehaviour?.peekHeight ?: 0

    override fun provideBehaviour(): CoordinatorLayout.Behavior<FrameLayout> =
        BottomSheetBehavior<FrameLayout>().apply {
            addBottomSheetCallback(bottomSheetCallback)
            isHideable = true
            skipCollapsed = true
            // Posted rather than called directly, because provideBehaviour returns before
            // setupSheet stores the behaviour, and an immediate openSheet would find
            // bottomSheetBehaviour null.
            root?.post { openSheet() }
            background?.setOnClickListener { hideSheet() }
        }

    public override fun openSheet() {
        bottomSheetBehaviour?.state = STATE_EXPANDED
    }

    public override fun hideSheet() {
        bottomSheetBehaviour?.state = STATE_HIDDEN
    }

    override fun onSheetClosed() {
        super.onSheetClosed()
        // Removes the tap-to-hide listener set in provideBehaviour once the sheet reaches the
        // hidden state.
        background?.setOnClickListener(null)
    }

    /**
     * Initialised at construction, before onCreateView calls provideBehaviour, so it is already
     * set when registered there.
     */
    private val bottomSheetCallback = object : BottomSheetCallback() {

        override fun onStateChanged(view: View, state: Int) {
            when (state) {
                STATE_COLLAPSED, STATE_DRAGGING -> Unit
                STATE_EXPANDED -> onSheetOpen()
                STATE_HIDDEN -> onSheetClosed()
                else -> Unit
            }
        }


        override fun onSlide(view: View, slideOffset: Float) {

            // Fades the background along with the sheet's slide offset
            bottomSheetFragmentBinding?.background?.let {
                // An expanded sheet reports an offset of 1, which leaves the background fully
                // opaque; the alpha falls as the sheet slides down.
                it.alpha = slideOffset
            }
        }
    }
}
