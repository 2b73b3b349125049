package uk.co.norralio.analytics

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker

/**
 * Base class of the libraries' fragments. A fragment that names its screen in [analyticsScreenProps]
 * has it reported by the injected [screenTracker] each time it resumes.
 */
abstract class BaseFragment : Fragment {

    lateinit var screenTracker: ScreenTracker

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open val analyticsScreenProps: AnalyticsScreenProps?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenProps?.let { props ->
            screenTracker.analyticsScreenProps = props
            lifecycle.addObserver(screenTracker)
        }
    }
}
