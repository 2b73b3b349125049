/*
 * Makes a CoordinatorLayout child act as a bottom sheet that can be dragged vertically and comes
 * to rest expanded, hidden or at anchor heights taken from AnchorView descendants. onLayoutChild
 * measures the parent, works out the expanded and hidden tops, creates the ViewDragHelper, rescans
 * the anchors and applies any pending or default state, so it must run before dragging can work.
 * Touches go through onInterceptTouchEvent and onTouchEvent into the drag helper. DragCallback
 * clamps movement and, on release, picks a destination that SettleRunnable animates frame by frame
 * before setting the final state. The listener hears only resting states, not Dragging or
 * Settling.
 */
package uk.co.norralio.ui.bottomSheet.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import timber.log.Timber
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Anchor
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Default
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Dragging
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Expanded
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Hidden
import uk.co.norralio.ui.bottomSheet.anchor.BottomSheetState.Settling

class AnchorBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    companion object {

        /**
         * A downward release velocity above this threshold counts as a flick to hide, checked in
         * shouldHide.
         */
        private const val HIDE_FLICK_SPEED = 15000

        private const val DEFAULT_DRAGGABLE = true
        private const val DEFAULT_HIDEABLE = true
        private const val DEFAULT_SKIP_ANCHOR_POINT = false

        private val DEFAULT_INIT_STATE = Expanded

        /**
         *  A utility function to get the [AnchorBottomSheetBehavior] associated with the [view].
         *
         *  @param view The [View] with [AnchorBottomSheetBehavior].
         *  @return The [AnchorBottomSheetBehavior] associated with the [view].
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V?): AnchorBottomSheetBehavior<V> {
            // Throws for a null view or a view without CoordinatorLayout params. A behavior of
            // another type, or none, makes the unchecked cast below throw instead of returning
            // null.
            if (view == null) throw IllegalArgumentException("The view is null")

            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")

            return params.behavior as AnchorBottomSheetBehavior<V>
        }
    }

    /**
     * Callback interface that AnchorBottomSheet notifies about events.
     */
    interface OnBehaviorStateListener {
        fun onBehaviorStateChanged(newState: BottomSheetState)
    }

    /**
     * Pairs a destination state with the top position the sheet settles to, built in
     * onViewReleased.
     */
    data class StateConfig(var state: BottomSheetState, var offset: Int)

    /** The callback that passes state changes from this behavior */
    var listener: OnBehaviorStateListener? = null

    /** Get the heights on the screen where the bottom sheet stops after scrolling */
    var anchors: Set<Anchor> = setOf()

    /** The lowest usable anchor to end at */
    val minAnchor: Anchor? get() = anchors.minByOrNull { it.offset }

    /** The highest anchor to end at */
    val maxAnchor: Anchor? get() = anchors.maxByOrNull { it.offset }

    /** Indicate whether it can hide bottom sheet from current state. */
    var skipAnchorPoints = DEFAULT_SKIP_ANCHOR_POINT

    /** Indicate whether it can be dragged. */
    var isDraggable = DEFAULT_DRAGGABLE

    /** Indicate whether the bottom sheet can be hidden. */
    var isHideable = DEFAULT_HIDEABLE

    /** The default behavior of bottom sheet. */
    private var defaultState: BottomSheetState = DEFAULT_INIT_STATE

    /** bottom sheet can be set in Hidden, Settling, Dragging, and Expanded, Anchor state. */
    var state: BottomSheetState = Default
        /**
         * Written only inside this class. Callers go through updateState, which may defer the
         * change.
         */
        private set

    /** The height of parent coordinator layout */
    private var parentHeight = 0

    /** The touch state while the sheet is being swiped */
    private var ignoreEvents = false
    /**
     * Reset to false on ACTION_UP or ACTION_CANCEL, and it blocks tryCaptureView while true.
     */
    private var touchingScrollingChild = false
    /**
     * -1 and ViewDragHelper.INVALID_POINTER both mean no pointer. A DOWN counts as ignorable only
     * while this holds -1.
     */
    private var activePointerId = -1
    /**
     * Y of the last ACTION_DOWN, set in onInterceptTouchEvent. Both touch handlers measure slop
     * from it.
     */
    private var initialY = 0

    /**
     * Created on the first layout, so every touch path before that skips the helper through the
     * null checks.
     */
    private var dragHelper: ViewDragHelper? = null
    private var velocityTracker: VelocityTracker? = null
    /**
     * Holds a state requested before the view had a parent. acceptPendingState applies it at the
     * next layout.
     */
    private var pendingState: BottomSheetState? = null
    /**
     * Once true, acceptDefaultState stops moving the sheet on later layouts.
     */
    private var isDefaultSetup = false

    /**
     * Weak references keep the behavior from holding the views alive. updateState and
     * tryCaptureView read viewRef.
     */
    var parentRef: WeakReference<View>? = null
    var viewRef: WeakReference<View>? = null

    /** bottom sheet offsets supported by this layout */
    private var hiddenOffset = 0
    /**
     * Top of the child when fully expanded, never below zero.
     */
    private var expandedOffset = 0

    /** Default constructor for instantiating AnchorBottomSheetBehavior. */
    constructor() : super()

    /**
     * @suppress
     */
    constructor(context: Context) : super(context, null)

    /**
     * @suppress
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val dragCallback = DragCallback()

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!isDraggable || !child.isShown) return false

        val action = event.action
        // While a drag is in progress, a new DOWN is claimed so the gesture stays with this
        // behavior.
        if (state == Dragging && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        dragHelper?.processTouchEvent(event)
        reloadTracker(event)

        // The child is captured explicitly once the finger has moved more than the touch slop from
        // initialY. For example, with a slop of 16 and initialY 400, a move to y 420 captures it.
        if (
            action == MotionEvent.ACTION_MOVE &&
            !ignoreEvents &&
            abs(initialY - event.y) > (dragHelper?.touchSlop ?: 0)
        ) {
            dragHelper?.captureChildView(child, event.getPointerId(event.actionIndex))
        }
        // Consuming everything except ignored gestures keeps later events coming to this handler.
        return !ignoreEvents
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        if (!isDraggable || !child.isShown) return false

        val action = event.action
        reloadTracker(event)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                initialY = event.y.toInt()
                // A gesture that starts outside the sheet is ignored until UP or CANCEL, so taps
                // on content behind it pass through.
                ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(
                    child,
                    x,
                    initialY
                )
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touchingScrollingChild = false
                activePointerId = -1
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
            }
        }

        // Lets the drag helper take the stream as soon as it sees a drag start.
        if (!ignoreEvents && dragHelper?.shouldInterceptTouchEvent(event) == true) return true

        // Otherwise it intercepts only a vertical move past the slop when no drag is already
        // running.
        val shouldIntercept = action == MotionEvent.ACTION_MOVE &&
                !ignoreEvents &&
                state != Dragging &&
                abs(initialY - event.y) > (dragHelper?.touchSlop ?: 0)

        return shouldIntercept
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // During a drag or settle the parent layout is skipped, so a relayout does not snap the
        // child back from its current position.
        if (state != Dragging && state != Settling) {
            if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                child.fitsSystemWindows = true
            }
            parent.onLayoutChild(child, layoutDirection)
        }
        parentHeight = parent.height
        // A hideable sheet hides fully below the parent. Otherwise its hidden top is the lowest
        // anchor's top, or 0 with no anchors. minAnchor reads the anchors found on the previous
        // pass, because findAnchorOffsets runs further down.
        hiddenOffset = when (isHideable) {
            true -> parentHeight
            false -> minAnchor?.run { calculateOffset(this) } ?: 0
        }

        // For example, with a parent of 2000 and a child of 1500 this is 500. A child of 2500
        // gives 0.
        expandedOffset = max(0, parentHeight - child.height)

        // Shifts the freshly laid out child by the offset of the resting state. Dragging, Settling
        // and Default have no offset, so they leave it where it is.
        findOffset(state)?.run {
            ViewCompat.offsetTopAndBottom(child, this)
        }

        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        viewRef = WeakReference(child)
        parentRef = WeakReference(parent)

        findAnchorOffsets(child)

        // acceptPendingState yields null when nothing is pending or the pending state has no
        // offset, and only then is the default state tried.
        acceptPendingState(parent, child) ?: acceptDefaultState(parent, child)

        return true
    }

    fun updateState(newState: BottomSheetState?) {
        // Ignores null and repeats of the current state. Default resolves to defaultState, so the
        // stored state is never Default here.
        if (newState == null || state == newState) return

        state = newState
        if (newState == Default) state = defaultState

        val view = viewRef?.get()
        // Animates at once unless a layout is pending on an attached view. In that case it posts,
        // so the slide starts from the laid-out position.
        view?.parent?.run {
            if (!isLayoutRequested || !ViewCompat.isAttachedToWindow(view)) {
                startSettlingAnimation(view, state)
            } else {
                view.post { startSettlingAnimation(view, state) }
            }
            view.invalidate()
        }

        // Without a parent the request waits for onLayoutChild.
        if (view?.parent == null) pendingState = newState
    }

    /**
     * Returns Unit when the pending state was applied and null otherwise, which drives the elvis
     * in onLayoutChild.
     */
    private fun acceptPendingState(parent: CoordinatorLayout, child: V): Unit? =
        pendingState?.run {
            findOffset(this)?.let {
                // offsetTopAndBottom moves the view by a delta, so subtracting the current top
                // places it at the absolute target.
                ViewCompat.offsetTopAndBottom(child, it - child.top)
                state = this
                notifyStateChanged()
                parent.invalidate()
                pendingState = null
                isDefaultSetup = true
            }
        }

    /**
     * Runs at most once after it succeeds, so later layouts keep whatever state the user reached.
     */
    private fun acceptDefaultState(parent: CoordinatorLayout, child: V) {
        if (isDefaultSetup.not()) {
            findOffset(defaultState)?.let {
                ViewCompat.offsetTopAndBottom(child, it - child.top)
                state = defaultState
                notifyStateChanged()
                parent.invalidate()
                isDefaultSetup = true
            }
        }
    }

    private fun findAnchorOffsets(child: V) {
        // The anchors are rebuilt on every layout from AnchorView descendants, each storing its y
        // inside the sheet.
        anchors = findAnchors(child).map {
            Anchor(
                offset = it.yInSheet(),
                isDefault = it.isDefault,
                tag = it.tag
            )
        }.toSet()

        Timber.d("Anchors found: $anchors")

        // The first default-flagged anchor in depth-first order becomes the state used for Default
        // and the initial layout.
        anchors.firstOrNull { it.isDefault }?.run {
            defaultState = this
        }
    }

    /**
     * The caller has already set state to the target, so findOffset(state) is the target top. If
     * the helper declines to slide, or there is no offset, the state is set directly.
     */
    private fun startSettlingAnimation(child: View, newState: BottomSheetState) {
        findOffset(state)?.let {
            if (dragHelper?.smoothSlideViewTo(child, child.left, it) == true) {
                ViewCompat.postOnAnimation(child, SettleRunnable(child, newState))
                state = Settling
                notifyStateChanged()
                return
            }
        }

        state = newState
        notifyStateChanged()
    }

    /**
     * An anchor is matched by tag against the current anchor set, so a tag that no longer exists
     * yields null.
     */
    private fun findOffset(state: BottomSheetState): Int? {
        return when {
            state == Expanded -> expandedOffset
            state == Hidden -> hiddenOffset
            state is Anchor -> {
                anchors.firstOrNull { state.tag == it.tag }?.run(::calculateOffset)
            }
            else -> null
        }
    }

    private fun notifyStateChanged() {
        // Transient states are suppressed, so listeners see only the states the sheet settles
        // into.
        if (state == Dragging || state == Settling) return
        listener?.onBehaviorStateChanged(state)
    }

    /**
     * A DOWN recycles the old tracker before the new event is added, so each gesture's velocity
     * starts fresh.
     */
    private fun reloadTracker(event: MotionEvent) {
        resetTracker(event)
        initTracker(event)
    }

    private fun initTracker(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    private fun resetTracker(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) reset()
    }

    private fun reset() {
        activePointerId = ViewDragHelper.INVALID_POINTER
        velocityTracker?.run {
            recycle()
            velocityTracker = null
        }
    }

    /**
     * Reposts itself each animation frame while the helper is still settling, and then commits
     * newState and notifies.
     */
    inner class SettleRunnable(
        val view: View,
        val newState: BottomSheetState,
    ) : Runnable {
        override fun run() {
            if (dragHelper?.continueSettling(true) == true) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                state = newState
                notifyStateChanged()
            }
        }
    }

    inner class DragCallback : ViewDragHelper.Callback() {

        /**
         * Capture is refused during an active drag, while a scrolling child is being touched, or
         * once the view has been collected.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            val isDragging = state == Dragging
            val isTouchingChild = touchingScrollingChild

            return isDragging.not() &&
                    isTouchingChild.not() &&
                    viewRef?.get() != null
        }

        override fun onViewDragStateChanged(newState: Int) {
            // Only the start of a drag is mapped here. Settling and idle are handled by
            // onViewReleased and SettleRunnable.
            if (newState == ViewDragHelper.STATE_DRAGGING) {
                state = Dragging
                notifyStateChanged()
            }
        }

        private fun distanceBetween(first: Int, second: Int) = abs(first - second)

        private fun distanceToExpanded(current: Int) = distanceBetween(current, expandedOffset)
        private fun distanceToCollapsed(current: Int) = distanceBetween(current, parentHeight)

        /**
         * Measures from the current top to the nearest anchor's top, parentHeight minus the anchor
         * offset. With no anchors it measures to parentHeight.
         */
        private fun distanceToNearestAnchor(current: Int) = distanceBetween(current, parentHeight.run {
            val anchor = findNearestAnchor(current)
            val anchorOffset = anchor?.offset ?: 0
            (this - anchorOffset)
        })

        /**
         * For example, with parentHeight 2000, anchors at offsets 600 (top 1400) and 1200 (top
         * 800), and the current top at 1300, the distances are 100 and 500, so the first anchor
         * wins.
         */
        private fun findNearestAnchor(current: Int) = anchors.minByOrNull { anchor ->
            abs(current - (parentHeight - anchor.offset))
        }

        override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
            val currentOffset = releasedChild.top

            Timber.d(
                "AnchorBottomSheet --> view released \n" +
                    "current offset: $currentOffset \n" +
                    "distanceToExpanded: ${distanceToExpanded(currentOffset)} \n" +
                    "distanceToCollapsed: ${distanceToCollapsed(currentOffset)} \n" +
                    "distanceToNearestAnchor: ${distanceToNearestAnchor(currentOffset)}"
            )

            val toCloseState = StateConfig(Hidden, hiddenOffset)
            val toExpandedState = StateConfig(Expanded, expandedOffset)
            // With no AnchorView, the hidden state stands in for the nearest anchor when hideable,
            // otherwise the expanded state does.
            val nearestAnchor = findNearestAnchor(currentOffset)
            val toNearestAnchorState = nearestAnchor?.let { StateConfig(it, calculateOffset(it)) }
                ?: if (isHideable) toCloseState else toExpandedState
            // A negative yVelocity is an upward fling, which goes to expanded or the nearest
            // anchor but never to hidden.
            val flicking = yVelocity < 0
            val shouldHide = isHideable && shouldHide(yVelocity)
            val closerToExpanded = distanceToExpanded(currentOffset) <
                distanceToNearestAnchor(currentOffset)

            val closerToCollapsed = distanceToCollapsed(currentOffset) <
                distanceToNearestAnchor(currentOffset)

            // Branch order matters, because an upward fling beats a hide flick, which beats
            // distance. For example, with parent 2000, expanded 500, a slow release at top 700 and
            // anchor tops 1400 and 800, the nearest anchor is 800 at 100 away. Expanded is 200
            // away and collapsed 1300, so the sheet settles at 800.
            val destConfigState: StateConfig = when {
                flicking -> if (closerToExpanded) toExpandedState else toNearestAnchorState
                shouldHide -> if (isHideable) toCloseState else toNearestAnchorState
                closerToExpanded -> toExpandedState
                closerToCollapsed -> if (isHideable || skipAnchorPoints) toCloseState else toNearestAnchorState
                else -> toNearestAnchorState
            }

            // If the helper starts settling, SettleRunnable finishes the move and sets the state.
            // Otherwise the sheet is already there and the state is set now.
            if (dragHelper?.settleCapturedViewAt(
                    releasedChild.left,
                    destConfigState.offset
                ) == true
            ) {
                state = Settling
                val destConfigStateValue = destConfigState.state
                ViewCompat.postOnAnimation(
                    releasedChild,
                    SettleRunnable(releasedChild, destConfigStateValue)
                )
            } else {
                state = destConfigState.state
                notifyStateChanged()
            }
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps the top between the expanded and hidden positions. For example, dragging up to
            // 300 with expanded at 500 stays at 500.
            return constrain(top, expandedOffset, hiddenOffset)
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Returning the current left locks horizontal movement.
            return child.left
        }

        // Return the range that is scrollable in vertical direction.
        override fun getViewVerticalDragRange(child: View) = parentHeight - expandedOffset

        private fun constrain(amount: Int, low: Int, high: Int) = when {
            amount < low -> low
            amount > high -> high
            else -> amount
        }
    }

    /**
     * Converts an anchor's offset into a top position within the parent.
     */
    private fun calculateOffset(anchor: Anchor): Int = parentHeight - anchor.offset

    private fun shouldHide(yVelocity: Float): Boolean = yVelocity > HIDE_FLICK_SPEED

    /**
     * The search is depth-first. An AnchorView is returned without searching its own children.
     */
    private fun findAnchors(view: View): Set<AnchorView> = when (view) {
        is AnchorView -> setOf(view)
        is ViewGroup -> (0 until view.childCount)
            .fold(mutableListOf<AnchorView>()) { acc, index ->
                acc += findAnchors(view.getChildAt(index))
                // The fold stores the results in a list first, and toSet then drops duplicates
                // while keeping traversal order.
                acc
            }
            .toSet()
        else -> emptySet()
    }

    // Sums the tops of all ancestors up to the enclosing FrameLayout.
    private fun View.yInSheet(): Int {
        // Stops at the first FrameLayout ancestor and leaves out that layout's own top. For
        // example, a child at 40 inside a group at 300 in the FrameLayout gives 340. An anchor
        // needs a FrameLayout ancestor, or the parent cast eventually fails.
        var y = top
        var group = parent as ViewGroup
        while (group !is FrameLayout) {
            y += group.top
            group = group.parent as ViewGroup
        }
        return y
    }
}
