/*
 * Runs the in-app rating flow on screen. A first prompt asks whether the user enjoys the app. A
 * like hands off to the presenter, while a dislike swaps in a feedback form whose text is sent
 * through the presenter, and "later" or back defers the prompt. init must run first: it stores the
 * activity and both widgets and registers this view with the presenter, and onDestroy releases
 * them. Which widget is visible is the only state, and it is saved to and restored from a Bundle.
 */
package uk.co.norralio.cyrilor.rateapp.mvpcomposition

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import timber.log.Timber
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget
import uk.co.norralio.cyrilor.rateapp.RateAppCallback
import uk.co.norralio.cyrilor.rateapp.RateAppFeedbackCallback
import uk.co.norralio.cyrilor.rateapp.delegate.AppRateManager
import uk.co.norralio.cyrilor.rateapp.model.AppFeedback

class RateAppDelegateViewImpl @Inject constructor(
    private val appRateManager: AppRateManager,
    private val analyticsHelper: AnalyticsHelper,
    private val presenter: RateAppDelegatePresenter,
) : RateAppDelegateView {
    /**
     * Held from init until onDestroy; the !! uses in showRateAppDialog and onSubmit assume init
     * has run and onDestroy has not.
     */
    private var activity: Activity? = null

    private var enjoyAppDialog: OsRateAppWidget? = null
    private var rateAppFeedbackDialog: OsRateAppFeedbackWidget? = null
    private var rateAppProcessListener: RateAppProcessListener? = null
    /**
     * String resource id for the feedback title; it stays 0 until init sets it.
     */
    private var potentialAppFeedbackTitleResId: Int = 0

    override val isAnyDialogRateAppVisible: Boolean
        get() = isEnjoyAppDialogShown() || isRateAppFeedbackDialogShown()

    override fun init(
        activity: Activity,
        enjoyAppDialog: OsRateAppWidget,
        rateAppFeedbackDialog: OsRateAppFeedbackWidget,
        potentialAppFeedbackTitle: Int,
    ) {
        this.activity = activity
        this.enjoyAppDialog = enjoyAppDialog
        this.rateAppFeedbackDialog = rateAppFeedbackDialog
        this.potentialAppFeedbackTitleResId = potentialAppFeedbackTitle
        presenter.setView(this)
    }

    /**
     * Consumes the back press only when a rating widget is visible: it hides the widget, defers
     * the prompt and returns true, otherwise it returns false so the host handles back.
     */
    override fun onBackPressed() =
        when {
            isEnjoyAppDialogShown() -> {
                changeEnjoyAppDialogVisibility(false)
                presenter.askMeLater()
                true
            }
            isRateAppFeedbackDialogShown() -> {
                changeRateAppFeedbackDialogVisibility(visible = false)
                presenter.askMeLater()
                true
            }
            else -> {
                false
            }
        }

    /**
     * Restores at most one widget; if both flags were true the enjoy prompt wins because the when
     * stops at its first match. Showing again also reattaches callbacks and sends another
     * displayed event.
     */
    override fun restoreState(state: Bundle) {
        when {
            state.getBoolean(STATE_ENJOY_APP_DIALOG_SHOWN, false) -> {
                showEnjoyAppDialog()
            }
            state.getBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN, false) -> {
                showRateAppFeedbackDialog()
            }
        }
    }

    override fun saveState(state: Bundle) {
        state.putBoolean(STATE_ENJOY_APP_DIALOG_SHOWN, isEnjoyAppDialogShown())
        state.putBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN, isRateAppFeedbackDialogShown())
    }

    override fun showEnjoyAppDialog() {
        changeEnjoyAppDialogVisibility(true)
        sendAnalyticsRateAppEvent(EventName.RateAppDisplayed)
        // The callback is attached after the widget is made visible, and each choice reports its
        // own analytics event before or after hiding the prompt.
        enjoyAppDialog?.setRateAppCallback(object : RateAppCallback {
            override fun onPositive() {
                sendAnalyticsRateAppEvent(EventName.RateAppLiked)
                changeEnjoyAppDialogVisibility(false)
                presenter.setPositiveFeedback()
            }

            override fun onNegative() {
                sendAnalyticsRateAppEvent(EventName.RateAppDisliked)
                presenter.setNegativeFeedback()
                changeEnjoyAppDialogVisibility(false)
                // A dislike leads straight into the feedback form rather than ending the flow.
                showRateAppFeedbackDialog()
            }

            override fun onNeutral() {
                sendAnalyticsRateAppEvent(EventName.RateAppLaterSelected)
                presenter.askMeLater()
                changeEnjoyAppDialogVisibility(false)
            }
        })
    }

    override fun showRateAppDialog() {
        // The presenter learns of completion only through the lambda handed to appRateManager.
        appRateManager.launchRating(activity!!) {
            presenter.onRatingCompleted()
        }
    }

    override fun showRateAppDialogIfShould(rateAppProcessListener: RateAppProcessListener?) {
        this.rateAppProcessListener = rateAppProcessListener
        presenter.showRateAppDialogIfShould(rateAppProcessListener)
    }

    private fun showRateAppFeedbackDialog() {
        changeRateAppFeedbackDialogVisibility(visible = true)
        rateAppFeedbackDialog?.setRateAppFeedbackCallback(object : RateAppFeedbackCallback {
            override fun onSubmit() {
                sendAnalyticsRateAppEvent(EventName.RateAppDetailsSubmitted)

                // Combines the widget's HTML-formatted text, the title from the resource id passed
                // to init, and a platform string resource.
                val feedback = AppFeedback(
                    rateAppFeedbackDialog?.getHtmlFormattedFeedback(),
                    activity!!.getString(potentialAppFeedbackTitleResId),
                    activity!!.resources.getString(R.string.rate_app_feedback_platform)
                )
                presenter.sendFeedback(feedback)
                changeRateAppFeedbackDialogVisibility(visible = false)
            }

            override fun onClose() {
                sendAnalyticsRateAppEvent(EventName.RateAppDetailsLater)
                presenter.askMeLater()
                changeRateAppFeedbackDialogVisibility(visible = false)
            }
        })
    }

    /**
     * A missing widget counts as not shown, so before init or after onDestroy both checks return
     * false and saveState writes false flags.
     */
    private fun isEnjoyAppDialogShown() = enjoyAppDialog?.isShown ?: false

    private fun isRateAppFeedbackDialogShown() = rateAppFeedbackDialog?.isShown ?: false

    /**
     * Runs on ON_DESTROY once this object observes a lifecycle; the presenter is shut down before
     * the references are cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Timber.d("RateAppDelegateView onDestroy lifecycle event")
        presenter.shutdown()
        activity = null
        enjoyAppDialog = null
        rateAppFeedbackDialog = null
        rateAppProcessListener = null
    }

    private fun changeEnjoyAppDialogVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden widget takes no layout space.
        enjoyAppDialog?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun changeRateAppFeedbackDialogVisibility(visible: Boolean) {
        rateAppFeedbackDialog?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun sendAnalyticsRateAppEvent(eventName: EventName) {
        analyticsHelper.sendEvent(AnalyticsEvent(eventName))
    }

    private companion object {
        /**
         * Keys carry the class's simple name as a prefix so they stay apart from other entries in
         * the same Bundle.
         */
        val STATE_ENJOY_APP_DIALOG_SHOWN = "${RateAppDelegateViewImpl::class.java.simpleName}enjoyAppDialogShown"
        val STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN = "${RateAppDelegateViewImpl::class.java.simpleName}rateAppFeedbackDialogShown"
    }
}
