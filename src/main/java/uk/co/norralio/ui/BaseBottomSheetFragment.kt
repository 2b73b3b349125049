/*
 * Wraps a subclass's content view in a shared bottom-sheet layout and drives its expand and hide
 * states. onCreateView inflates the wrapper, adds the view from onCreateSheetView as the sheet's
 * child, registers a callback on the sheet's behavior and queues an expand. The callback turns
 * state changes into the onSheetOpen and onSheetClosed hooks and fades the background as the sheet
 * slides. The binding and behavior exist only between onCreateView and onDestroyView.
 */
package uk.co.norralio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.from

import uk.co.norralio.ui.databinding.BottomSheetFragmentBinding

abstract class BaseBottomSheetFragment(@LayoutRes private val layoutRes: Int) : Fragment() {
    protected var bottomSheetFragmentBinding: BottomSheetFragmentBinding? = null
    protected var behavior: BottomSheetBehavior<FrameLayout>? = null

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                STATE_EXPANDED -> onSheetOpen()
                STATE_HIDDEN -> onSheetClosed()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The slide offset is used directly as alpha, so the background is opaque when fully
            // expanded at 1 and fades as the sheet moves down.
            bottomSheetFragmentBinding?.background?.alpha = slideOffset
        }
    }

    /**
     * Final so that subclasses supply their content through onCreateSheetView instead of replacing
     * the wrapper.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = BottomSheetFragmentBinding.inflate(inflater, container, false).also { binding ->
        binding.bottomSheet.addView(
            onCreateSheetView(
                inflater,
                binding.bottomSheet,
                savedInstanceState
            )
        )

        val behavior =
            from(binding.bottomSheet).also {
                it.addBottomSheetCallback(bottomSheetCallback)

            }

        // Posted, so the state change runs after onCreateView returns rather than during
        // inflation.
        binding.root.post {
            openSheet()
        }

        bottomSheetFragmentBinding = binding
        this.behavior = behavior
    }.root

    open fun onCreateSheetView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    protected fun hideSheet() {
        // Reaching the hidden state fires onSheetClosed through the callback.
        behavior?.state = STATE_HIDDEN
    }

    private fun openSheet() {
        behavior?.state = STATE_EXPANDED
    }

    open fun onSheetOpen() {
        // no-op
    }

    open fun onSheetClosed() {
        // no-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not retained; the null-safe calls then make later
        // slides and state requests do nothing.
        bottomSheetFragmentBinding = null
        behavior = null
    }

    private fun getSheetView() =
        bottomSheetFragmentBinding?.bottomSheet?.getChildAt(0)

    /**
     * Throws IllegalArgumentException outside the view's lifetime, when no binding exists.
     */
    fun requireSheetView(): View = requireNotNull(getSheetView())
}
