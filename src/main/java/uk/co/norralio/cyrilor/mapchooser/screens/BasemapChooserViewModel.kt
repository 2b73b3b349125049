/*
 * Backs the basemap chooser screen by exposing the chooser items supplied by the repository and a
 * navigation LiveData that the screen observes. Clicking the active style or an available item
 * leads back, and clicking an unavailable item leads to Subscribe. After acting on a navigation
 * value, the screen must call onNavigationFinished to return the state to Idle. Analytics are
 * tracked once on construction and again when a new available style is selected.
 */
package uk.co.norralio.cyrilor.mapchooser.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.map.styles.ActiveStyle
import uk.co.norralio.cyrilor.mapbox.style.OsStyle
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository

class BasemapChooserViewModel @Inject constructor(
    application: Application,
    private val activeStyle: ActiveStyle,
    private val baseMapChooserRepository: BaseMapChooserRepository,
    private val analyticsService: AnalyticsService
) : AndroidViewModel(application) {

    init {
       sendAnalyticsMapChooserDisplayedEvent()
    }

    private val _navigation = MutableLiveData<BasemapChooserNavigation>()

    val mapChooserItems: LiveData<List<MapChooserItem>> = baseMapChooserRepository.getItems()

    val navigation: LiveData<BasemapChooserNavigation> = _navigation.asLiveData()

    /**
     * The active style is checked first, so picking the current map just goes back with no
     * analytics and no repository update. For any other style, availability decides between
     * selecting it and going back, or showing Subscribe.
     */
    fun itemClicked(map: MapChooserItem) {
        if (map.style.id == activeStyle.style) {
            _navigation.postValue(BasemapChooserNavigation.GoBack)
        } else {
            if (map.isAvailable) {
                sendAnalyticsMapSelectedEvent(map.style)
                baseMapChooserRepository.itemSelected(map)
                _navigation.postValue(BasemapChooserNavigation.GoBack)
            } else {
                _navigation.postValue(BasemapChooserNavigation.Subscribe)
            }
        }
    }

    /**
     * Resetting to Idle stops LiveData from redelivering the last GoBack or Subscribe to an
     * observer that attaches later.
     */
    fun onNavigationFinished() {
        _navigation.postValue(BasemapChooserNavigation.Idle)
    }

    private fun sendAnalyticsMapChooserDisplayedEvent() {
        AnalyticsEvent(EventName.MapLayerSelectionDisplayed).copyWith(getApplication<Application>()).run {
            analyticsService.track(this)
        }
    }

    /**
     * A style whose id has no mapped event name is still selected, but no tracking event is sent.
     */
    private fun sendAnalyticsMapSelectedEvent(style: OsStyle) {
        getEventName(style)?.let {
            analyticsService.track(AnalyticsEvent(it).copyWith(getApplication<Application>()))
        }
    }

    /**
     * For example, "leisure_25k" maps to MapLayerLeisure25kSelected, and an unlisted id gives
     * null.
     */
    private fun getEventName(style: OsStyle): EventName? {
        return when(style.id){
            "aerial" -> EventName.MapLayerAerialSelected
            "greenspace" -> EventName.MapLayerGreenspaceSelected
            "leisure" -> EventName.MapLayerLeisureAutoZoomSelected
            "leisure_25k" -> EventName.MapLayerLeisure25kSelected
            "leisure_50k" -> EventName.MapLayerLeisure50kSelected
            "night" -> EventName.MapLayerNightSelected
            "offroad_routing" -> EventName.MapLayerNationalParksSelected
            "standard" -> EventName.MapLayerStandardSelected
            else -> null

        }
    }
}
