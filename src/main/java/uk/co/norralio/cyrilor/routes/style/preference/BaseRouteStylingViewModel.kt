/*
 * Holds a route style being edited on a settings screen and compares it with the stored style that
 * the subclass returns from getRouteStyle. The slider and colour handlers copy the current
 * PreferencesStyle, and each change drives saveButtonState. Back presses and dialog answers then
 * emit StyleNavigation events. Subclasses must call publishRouteStyle first, because edits only
 * copy a value that already exists.
 */
package uk.co.norralio.cyrilor.routes.style.preference

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.preferences.model.RouteSettings
import uk.co.norralio.cyrilor.util.SingleEvent

abstract class BaseRouteStylingViewModel(application: Application) : AndroidViewModel(application) {
    private val defaultRouteSettings = RouteSettings()

    protected val _routeStyle = MutableLiveData<PreferencesStyle>()
    abstract fun getRouteStyle(): RouteSettings

    private val _viewState = MutableLiveData<RouteStyleViewState>()

    private val _navigation = SingleEvent<StyleNavigation>(StyleNavigation.Idle)
    private val _resetButtonState = MutableLiveData<Boolean>()

    /**
     * Recomputed on every edit: true when colour, opacity or thickness differs from the stored
     * settings, so putting all three back to their stored values disables save again.
     */
    val saveButtonState = MediatorLiveData<Boolean>().apply {
        addSource(_routeStyle) {
            val style = getRouteStyle()
            value = it.color != style.color ||
                    it.opacity != style.opacity ||
                    it.thickness != style.thickness
        }
    }
    val navigation: LiveData<StyleNavigation> = _navigation.asLiveData()
    val viewState: LiveData<RouteStyleViewState> = _viewState.asLiveData()
    val routeStyle: LiveData<PreferencesStyle> = _routeStyle.asLiveData()
    val resetButtonState: LiveData<Boolean> = _resetButtonState.asLiveData()

    abstract fun onViewCreated()

    fun thicknessChanged(thickness: Int) {
        // Until publishRouteStyle has set a value, the safe call keeps the style null, so edits
        // made before then are dropped.
        _routeStyle.value = _routeStyle.value?.copy(thickness = thickness)
    }

    fun colorChanged(color: String) {
        _routeStyle.value = _routeStyle.value?.copy(color = color)
    }

    fun transparencyChanged(opacity: Float) {
        _routeStyle.value = _routeStyle.value?.copy(opacity = opacity)
    }

    fun onResetClicked() {
        _navigation.postValue(StyleNavigation.DisplayConfirmResetDialog)
    }

    abstract fun saveRouteStyle(goBack: Boolean)
    abstract fun resetRouteStyle()

    fun onUnsavedPositiveClick(goBack: Boolean) {
        saveRouteStyle(goBack)
    }

    /**
     * Discarding either leaves the screen or, when staying, republishes the stored style so the
     * edits are undone.
     */
    fun onUnsavedNegativeClick(goBack: Boolean) {
        if (goBack) {
            _navigation.postValue(StyleNavigation.GoBack)
        } else {
            publishRouteStyle()
        }
    }

    fun hasUnsavedChanges(): Boolean {
        // As a MediatorLiveData, saveButtonState only follows _routeStyle while it is observed;
        // when unobserved it keeps its last value or null, and null counts as no changes.
        return saveButtonState.value == true
    }

    /**
     * Returns true when the back press is consumed to show the unsaved-changes dialog, and false
     * to let normal back handling run.
     */
    fun onBackPressed(): Boolean {
        if (hasUnsavedChanges()) {
            _navigation.postValue(StyleNavigation.DisplayUnsavedDialog)
            return true
        }

        return false
    }

    protected fun publishResetState() {
        val style = getRouteStyle()
        // The reset button is enabled only when the stored settings differ from a freshly built
        // RouteSettings.
        _resetButtonState.postValue(style != defaultRouteSettings)
    }

    protected fun publishRouteStyle(routeSettings: RouteSettings = getRouteStyle()) {
        _routeStyle.postValue(routeSettings.toPreferencesStyle())
    }

    protected fun publishGoBack() {
        _navigation.postValue(StyleNavigation.GoBack)
    }

    protected fun publishViewState(state: RouteStyleViewState) {
        _viewState.postValue(state)
    }

    protected fun RouteSettings.toPreferencesStyle(): PreferencesStyle {
        return PreferencesStyle(
            color,
            thickness,
            opacity
        )
    }
}
