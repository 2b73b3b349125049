package uk.co.norralio.cyrilor.app.feature.map.screen.component.compass

import androidx.lifecycle.ViewModel

/** The mini compass of a map screen's top bar; it shows the map's bearing, which the map controls hold. */
class MiniCompassViewModel : ViewModel()
