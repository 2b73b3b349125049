package uk.co.norralio.cyrilor.app.feature.pois.map

import androidx.lifecycle.ViewModel

/** The points of interest of a map screen (the places a nearby search finds). */
class POIMapViewModel : ViewModel()
