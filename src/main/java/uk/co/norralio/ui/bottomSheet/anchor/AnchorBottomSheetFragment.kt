/*
 * Gives the shared sheet frame an AnchorBottomSheetBehavior, registers this fragment as its
 * listener for state changes, and sizes the sheet to its content. Opening and hiding both go
 * through the state property. The background view is passed to gone() once the view exists, and no
 * tap listener is set on it.
 */
package uk.co.norralio.ui.bottomSheet.anchor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import dagger.hilt.android.AndroidEntryPoint

import uk.co.norralio.ui.bottomSheet.BaseBottomSheetFragment
import uk.co.norralio.ui.utils.gone

@AndroidEntryPoint
abstract class AnchorBottomSheetFragment constructor(@LayoutRes private val layoutRes: Int) :
    BaseBottomSheetFragment(layoutRes), AnchorBottomSheetBehavior.OnBehaviorStateListener {

    /**
     * State is null when no behaviour is attached, and null differs from Hidden, so isShown is
     * true in that case.
     */
    val isShown: Boolean
        get() = state != BottomSheetState.Hidden

    var state: BottomSheetState?
        get() = anchorSheetBehaviour?.state
        set(value) {
            anchorSheetBehaviour?.updateState(value)
            // Each write also requests a layout of the sheet, even when no behaviour is attached
            // and updateState was skipped.
            bottomSheet?.requestLayout()
        }

    private val anchorSheetBehaviour: AnchorBottomSheetBehavior<FrameLayout>?
        get() = behavior as? AnchorBottomSheetBehavior<FrameLayout>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        background?.gone()
    }

    /**
     * Only Hidden and Expanded reach the hooks; every other state is ignored.
     */
    override fun onBehaviorStateChanged(newState: BottomSheetState) {
        when (newState) {
            BottomSheetState.Hidden -> onSheetClosed()
            BottomSheetState.Expanded -> onSheetOpen()
            else -> Unit
        }
    }

    override fun provideBehaviour(): CoordinatorLayout.Behavior<FrameLayout> =
        AnchorBottomSheetBehavior<FrameLayout>().apply {
            listener = this@AnchorBottomSheetFragment
        }

    override fun openSheet() {
        state = BottomSheetState.Expanded
    }

    override fun hideSheet() {
        state = BottomSheetState.Hidden
    }

    override fun provideHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
