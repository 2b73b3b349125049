package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.lifecycle.ViewModel

/** The search of places for a map screen. */
class LocationSearchViewModel : ViewModel()
