/*
 * Hosts a subclass's layout inside a shared bottom-sheet frame and attaches a coordinator
 * behaviour to that frame. onCreateView inflates the frame binding, adds the view from
 * onCreateSheetView as the frame's first child, then asks the subclass for a behaviour and
 * installs it with the height from provideHeight. Subclasses use the binding and behaviour fields
 * to open and hide the sheet. onDestroyView drops both fields.
 */
package uk.co.norralio.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import uk.co.norralio.analytics.BaseFragment
import uk.co.norralio.ui.databinding.BottomSheetFragmentBinding

private const val ERROR_NULL_VALUE: String = "Required value was null."

abstract class BaseBottomSheetFragment constructor(@LayoutRes private val layoutRes: Int) :
    BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; root, bottomSheet and background all
     * read through it, so they return null outside that window.
     */
    protected var bottomSheetFragmentBinding: BottomSheetFragmentBinding? = null

    protected var behavior: CoordinatorLayout.Behavior<FrameLayout>? = null

    protected val root: View?
        get() = bottomSheetFragmentBinding?.root

    protected val bottomSheet: FrameLayout?
        get() = bottomSheetFragmentBinding?.bottomSheet

    protected val background: View?
        get() = bottomSheetFragmentBinding?.background

    protected abstract fun openSheet()

    protected abstract fun hideSheet()

    open fun onSheetOpen() {}

    open fun onSheetClosed() {}

    protected open fun provideHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun onCreateSheetView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutRes, container, false)
    }

    protected abstract fun provideBehaviour(): CoordinatorLayout.Behavior<FrameLayout>

    /**
     * Final, so every subclass follows the same order: the binding is set first, then
     * provideBehaviour runs and can already read root and background, then setupSheet installs the
     * result.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetFragmentBinding =
            BottomSheetFragmentBinding.inflate(inflater, container, false).apply {
                bottomSheet.addView(
                    onCreateSheetView(
                        inflater,
                        bottomSheet,
                        savedInstanceState
                    )
                )
            }
        setupSheet(provideBehaviour())
        return requireNotNull(bottomSheetFragmentBinding) { ERROR_NULL_VALUE }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before setupSheet runs, so bottomSheet is null there and only the
        // behavior field is reset; the layout params are left as they were.
        bottomSheetFragmentBinding = null
        setupSheet(null)
    }

    // Attaches the behaviour and the sheet height to the sheet's coordinator layout params
    private fun setupSheet(newBehavior: CoordinatorLayout.Behavior<FrameLayout>?) {
        behavior = newBehavior
        bottomSheet?.let { view ->
            view.layoutParams = (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                height = provideHeight()
                setBehavior(newBehavior)
            }
        }
    }

    /**
     * The subclass view is the only child added in onCreateView, so index 0 holds it; returns null
     * once the binding is gone.
     */
    private fun getSheetView(): View? = bottomSheetFragmentBinding?.bottomSheet?.getChildAt(0)

    fun requireSheetView(): View = requireNotNull(getSheetView()) { ERROR_NULL_VALUE }
}
