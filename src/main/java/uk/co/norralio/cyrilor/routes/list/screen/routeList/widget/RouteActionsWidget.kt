/*
 * A collapsible drawer of route action buttons for one list item. submit marks the favourite
 * button, shows or hides each button from the item's action map, and wires clicks to the item's
 * listener. submitOfflineMapState sets the download label and decides which download action a
 * click sends. Opening and closing animate the layout height between 0 and a height worked out
 * from the visible buttons, and report progress to drawerListener. Call submit before opening,
 * because the height depends on which buttons are visible.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.ceil
import uk.co.norralio.ext.gone
import uk.co.norralio.ext.isVisible
import uk.co.norralio.ext.visible
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.RouteActionsWidgetViewBinding
import uk.co.norralio.cyrilor.routes.list.screen.routeList.action.DownloadAction
import uk.co.norralio.cyrilor.routes.list.screen.routeList.action.RouteAction
import uk.co.norralio.cyrilor.routes.list.screen.routes.ActionKey
import uk.co.norralio.cyrilor.routes.list.screen.routes.ActionState
import uk.co.norralio.cyrilor.routes.list.screen.routes.RouteListItemDetails

class RouteActionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = RouteActionsWidgetViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This is replaced on each submit, and requestAction does nothing while it is null.
     */
    private var actionListener: ((RouteListItemDetails, RouteAction) -> Unit)? = null
    /**
     * This stays null until submitOfflineMapState runs, and requestDownloadAction then falls to
     * Start.
     */
    private var downloadStatus: DownloadStatus? = null
    var isOpen = false
        private set

    private val lineHeight: Float by lazy { resources.getDimension(R.dimen.trails_item_drawer_line_height) }
    private val margin: Float by lazy { resources.getDimension(R.dimen.margin_20) }
    private val animationDuration: Long by lazy { resources.getInteger(android.R.integer.config_longAnimTime).toLong() }

    init {
        // Start open so that closeDrawer actually collapses the drawer
        isOpen = true
        closeDrawer(false)
    }

    private val actionsHeight: Int
        get() = drawerHeight

    /**
     * A new animator is built on each read, after isOpen has already been flipped. Opening runs
     * from 0 up to the current drawer height, and closing runs from that height down to 0.
     */
    private val animator: ValueAnimator
        get() = if (isOpen) ValueAnimator.ofInt(0, actionsHeight) else ValueAnimator.ofInt(
            actionsHeight,
            0
        )

    var drawerListener: DrawerUpdateListener? = null

    fun submit(details: RouteListItemDetails) {
        updateFavouriteButton(details.isBookmarked)
        updateActions(details.actions)
        initListeners(details)
    }

    /**
     * Returns the state after toggling, so true means the drawer is now open.
     */
    fun toggle(): Boolean {
        if (isOpen) closeDrawer(true) else openDrawer(true)
        return isOpen
    }

    /**
     * Without animation the view is only hidden and its height is left unchanged. openDrawer sets
     * the full height again before showing it.
     */
    fun closeDrawer(withAnimation: Boolean) {
        if (!isOpen) return
        isOpen = false
        if (!withAnimation) {
            visibility = View.GONE
            return
        }
        animateDrawer()
    }

    fun openDrawer(withAnimation: Boolean) {
        if (isOpen) return
        isOpen = true
        if (!withAnimation) {
            setFullHeight()
            visibility = View.VISIBLE
            return
        }
        animateDrawer()
    }

    /**
     * Null statistics count as READY, so the button offers to start a download.
     */
    fun submitOfflineMapState(statistics: Statistics?) {
        downloadStatus = statistics?.status ?: DownloadStatus.READY
        binding.download.setText(
            when (downloadStatus) {
                DownloadStatus.DOWNLOADING -> R.string.routes_list_item_download_finish
                DownloadStatus.DOWNLOADED -> R.string.routes_list_item_remove_map
                else -> R.string.routes_list_item_download_start
            }
        )
    }

    private fun initListeners(details: RouteListItemDetails) {
        // Every referenced id must be a TextView inside this view, or the !! throws. Each button
        // gets its own listener built for these details.
        binding.actions.referencedIds.forEach { id ->
            findViewById<TextView>(id)!!.setOnClickListener(setupClickListener(details).value)
        }
        actionListener = details.actionListener
    }

    private fun setupClickListener(details: RouteListItemDetails) = lazy {
        OnClickListener { view ->
            if (view.isDisabledForRole()) {
                requestAction(details, RouteAction.Subscription)
                return@OnClickListener
            }

            // Any other clicked view in the group falls back to Open.
            val action = when (view) {
                binding.follow -> RouteAction.Follow
                binding.delete -> RouteAction.Delete
                binding.share -> RouteAction.Share
                binding.export -> RouteAction.Export
                binding.edit -> RouteAction.Edit
                binding.favourite -> RouteAction.Bookmark
                binding.download -> requestDownloadAction()
                else -> RouteAction.Open
            }
            requestAction(details, action)
        }
    }

    private fun updateFavouriteButton(bookmarked: Boolean) {
        binding.favourite.isSelected = bookmarked
    }

    /**
     * A null map, or a missing key, hides the matching button.
     */
    private fun updateActions(actions: Map<ActionKey, ActionState>?) {
        with(binding) {
            updateAction(download, actions?.get(ActionKey.DOWNLOAD))
            updateAction(favourite, actions?.get(ActionKey.FAVORITE))
            updateAction(export, actions?.get(ActionKey.EXPORT))
            updateAction(share, actions?.get(ActionKey.SHARE))
            updateAction(edit, actions?.get(ActionKey.EDIT))
            updateAction(delete, actions?.get(ActionKey.REMOVE))
        }
    }

    /**
     * The activated flag is the one the click handler reads. DISABLED shows the button but routes
     * it to Subscription, ENABLED shows it as normal, and anything else hides it.
     */
    private fun updateAction(view: View, state: ActionState?) {
        when (state) {
            ActionState.DISABLED -> {
                view.visible()
                view.isActivated = true
            }
            ActionState.ENABLED -> {
                view.visible()
                view.isActivated = false
            }
            else -> {
                view.gone()
                view.isActivated = true
            }
        }
    }

    /**
     * When closing, the view stays visible until the height reaches 0. Progress is reported as a
     * percent, so with a height of 200 and a frame value of 50 the listener gets 25. The height is
     * recomputed on each frame, and the zero check prevents a division by zero when no buttons are
     * visible.
     */
    private fun animateDrawer() {
        val animator = animator
        if (isOpen) visibility = View.VISIBLE
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setActionsHeight(value)
            invalidate()
            if (actionsHeight != 0) {
                drawerListener?.onUpdate(PERCENT_100 * value / actionsHeight)
            }
        }
        animator.duration = animationDuration
        animator.start()
    }

    private fun setFullHeight() {
        setActionsHeight(actionsHeight)
    }

    /**
     * Assigning layoutParams back, instead of only changing them in place, makes the view lay
     * itself out again with the new height.
     */
    private fun setActionsHeight(value: Int) {
        val params = layoutParams
        params.height = value
        layoutParams = params
    }

    private val drawerHeight: Int
        get() {
            val actions = binding.actions.referencedIds
                .map { findViewById<TextView>(it)!! }
                .filter { it.isVisible }
            // Buttons sit two to a row, so 5 visible buttons give ceil(2.5) = 3 rows, and the
            // height is 3 × lineHeight + margin. The fractional result is truncated to an Int.
            return (ceil((actions.size.toDouble() / 2)).toInt() * lineHeight + margin).toInt()
        }

    /**
     * The choice follows the same cases as the label in submitOfflineMapState, so a click always
     * matches what the button says.
     */
    private fun requestDownloadAction(): RouteAction =
        when (downloadStatus) {
            DownloadStatus.DOWNLOADING -> RouteAction.Download(DownloadAction.Finish)
            DownloadStatus.DOWNLOADED -> RouteAction.Download(DownloadAction.Remove)
            else -> RouteAction.Download(DownloadAction.Start)
        }

    private fun requestAction(details: RouteListItemDetails, action: RouteAction) =
        actionListener?.invoke(details, action)

    private fun View.isDisabledForRole() = isActivated

    interface DrawerUpdateListener {
        fun onUpdate(percent: Int)
    }

    private companion object {
        const val PERCENT_100 = 100
    }
}
