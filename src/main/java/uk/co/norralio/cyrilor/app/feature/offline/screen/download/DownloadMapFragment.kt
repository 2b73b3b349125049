package uk.co.norralio.cyrilor.app.feature.offline.screen.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker

/**
 * The fragment form of Download Map: a host of DownloadScreen, the screen the offline graph's
 * DownloadMap destination shows (the program opens that compose destination; this host is not joined).
 */
class DownloadMapFragment : Hilt_DownloadMapFragment() {
    /** Set by DownloadMapFragment_MembersInjector. */
    lateinit var screenTracker: ScreenTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { DownloadScreen() }
}
