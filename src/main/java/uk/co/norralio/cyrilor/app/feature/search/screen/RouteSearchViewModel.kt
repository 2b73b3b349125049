package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.lifecycle.ViewModel

/** The search of routes near the map, beside the place search. */
class RouteSearchViewModel : ViewModel()
