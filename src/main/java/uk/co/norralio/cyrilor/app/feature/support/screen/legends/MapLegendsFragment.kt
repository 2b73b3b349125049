package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.norralio.cyrilor.app.core.util.compose.composeView

/**
 * The fragment form of the map legends: a host of MapLegendsScreen, the screen the support graph
 * shows (the program opens that compose destination; this host is not joined).
 */
class MapLegendsFragment : Hilt_MapLegendsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { MapLegendsScreen() }
}
