/*
 * Shows one route list entry by pairing a details widget with an actions drawer, and keeps both
 * fed with offline map statistics. Assigning details pushes the item into both children, wires the
 * toggle button in routes mode, sets the drawer from the stored expanded flag and restarts
 * observation. Observation launches a coroutine on the injected dispatcher that collects the map
 * flow and hands each statistics value to both children on the main thread. The job is replaced on
 * every details change and on attach, and cancelled on detach and in discovery mode; an earlier
 * job is always cancelled before a new one starts.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.databinding.RouteWidgetViewBinding
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.routes.list.screen.routes.RouteListItemDetails
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.isDiscovery
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.isRoutes

@AndroidEntryPoint
class RouteWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidget(context, attrs), CoroutineScope {

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var loader: MapsLoader

    private var job: Job? = null
    /**
     * initJob reassigns this to the new Job plus the dispatcher; launch in observeState reads it
     * only after initJob has run.
     */
    override lateinit var coroutineContext: CoroutineContext

    @CoroutineQualifiers.IoDispatcher
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    var expansionListener: ExpansionListener? = null

    private val binding: RouteWidgetViewBinding =
        RouteWidgetViewBinding.inflate(LayoutInflater.from(context), this)

    private val detailsView: RouteDetailsWidget = binding.routeDetails
    private val actionsView: RouteActionsWidget = binding.routeActions

    /**
     * Every assignment rebuilds the whole view and starts a fresh collector, even when the same
     * value is assigned again.
     */
    var details: RouteListItemDetails? = null
        set(value) {
            field = value
            setupView()
        }

    private val drawerListener = object : RouteActionsWidget.DrawerUpdateListener {
        override fun onUpdate(percent: Int) {
            // For example, percent 50 gives 0.5 × 180 = 90 degrees. The divisor is a Float so that
            // values below 100 do not truncate to 0.
            val degrees = (percent / PERCENT_100.toFloat()) * ARROW_DEGREES_OPENED
            rotateToggleButton(degrees)
            expansionListener?.onAnimationChanged(actionsView.isOpen())
        }
    }

    /**
     * This runs before details can be set, so observeState finds nothing to observe. Whether a job
     * is created here depends on what isDiscovery returns for a null mode.
     */
    init {
        setupObserving()
    }

    private fun setupView() {
        setupWidgets()
        setupButtons()
        handleDrawer()
        setupObserving()
    }

    private fun setupWidgets() {
        details?.let {
            detailsView.submit(it)
            actionsView.submit(it)
        }
    }

    private fun setupButtons() {
        details?.let { route ->
            if (route.mode.isRoutes()) {
                actionsView.setDrawerListener(drawerListener)
                detailsView.toggleButton.setOnClickListener {
                    // toggle returns the drawer's new open state, which is reported together with
                    // the route id.
                    val isOpened = actionsView.toggle()
                    expansionListener?.onChanged(route.routeID, isOpened)
                }
            }
        }
    }

    private fun handleDrawer() {
        // Sets the drawer and arrow straight from the item's flag rather than through the drawer
        // listener. Null details counts as collapsed.
        if (details?.isExpanded == true) {
            actionsView.openDrawer(false)
            rotateToggleButton(ARROW_DEGREES_OPENED)
        } else {
            actionsView.closeDrawer(false)
            rotateToggleButton(ARROW_DEGREES_CLOSED)
        }
    }

    private fun setupObserving() {
        processLaunchMode {
            initJob()
            observeState()
        }
    }

    private fun observeState() {
        details?.let { route ->
            route.offlineMapId?.toLongOrNull()?.let { offlineMapId ->
                launch(dispatcher) {
                    loader.loadMapFlow(offlineMapId).collect {
                        Timber.d("collect offline map = ${it?.id}")
                        // Collection runs on the injected dispatcher, but the child views are only
                        // touched on the main thread.
                        withContext(Dispatchers.Main) {
                            setOfflineMapStatus(it?.statistics)
                        }
                    }
                }
            } ?: setOfflineMapStatus()
        }
    }

    internal fun setOfflineMapStatus(statistics: Statistics? = null) {
        detailsView.submitOfflineMapState(statistics)
        actionsView.submitOfflineMapState(statistics)
    }

    private fun rotateToggleButton(degrees: Float) {
        detailsView.toggleButton.rotation = degrees
    }

    // in Discovery mode there should not be any values pre-fetched
    private fun processLaunchMode(initAction: () -> Unit) {
        // Discovery mode only cancels and never launches, so the children keep whatever statistics
        // were last submitted.
        if (details?.mode.isDiscovery()) {
            cancelJob()
        } else {
            initAction.invoke()
        }
    }

    private fun initJob() {
        // Cancels any still-active job so earlier collectors stop, then builds a new job and
        // context.
        cancelJob()
        job = Job()
        coroutineContext = job as Job + dispatcher
    }

    private fun cancelJob() {
        if (job.isRunning()) {
            // This is the CoroutineScope extension: it cancels the Job inside coroutineContext,
            // which is the same one stored in job.
            cancel()
        }
    }

    private fun Job?.isRunning() =
        this != null && isActive

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancelled the job, so a new collector is started here for the current details.
        setupObserving()
    }

    override fun onDetachedFromWindow() {
        cancelJob()
        super.onDetachedFromWindow()
    }

    interface ExpansionListener {
        fun onChanged(id: Long?, isExpanded: Boolean)
        fun onAnimationChanged(isExpanding: Boolean)
    }

    private companion object {
        const val ARROW_DEGREES_OPENED = 180.0f
        const val ARROW_DEGREES_CLOSED = 0.0f
        const val PERCENT_100 = 100
    }
}
