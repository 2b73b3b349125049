package uk.co.norralio.cyrilor.routes.style

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.extensions.GpxUtil
import uk.co.norralio.cyrilor.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.routes.service.DraftService
import uk.co.norralio.cyrilor.routes.style.preference.BaseStylingViewModel
import uk.co.norralio.cyrilor.routes.style.preference.RouteStyleViewState
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService
import uk.co.norralio.trail.core.draft.DraftType
import javax.inject.Inject

/**
 * View Model responsible for setting and fetching route styling attributes via [RouteStylePreferencesService]
 *
 * Once data is saved, back navigation is triggered via publishGoBack
 */
class RouteStylingViewModel @Inject constructor(
    private val routeStylePreferencesService: RouteStylePreferencesService,
    private val routeDraftService: DraftService<Route>,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher
) : BaseStylingViewModel() {

    private var route: Route? = null

    override val defaultStyleSettings: StyleSettings =
        StyleSettings(StyleSettings.DEFAULT_ROUTE_COLOR)

    override val colorWarningTitleRes: Int? = null

    override fun onViewCreated() {
        requestData()
    }

    override fun onColorChanged(color: String) {
        colorChanged(color)
    }

    override fun getStyle(): StyleSettings {
        // When a planning draft is loaded, its own style is used. Otherwise this falls back to a
        // blocking read of the stored preference style.
        return route?.let { routeStylePreferencesService.getStyleForRoute(it, true) }
            ?: routeStylePreferencesService.getStyleBlocking()
    }

    override fun saveTrailStyle() {
        saveRouteStyle()
    }

    override fun saveTrailStyleAndGoBack() {
        // Both save variants behave the same. A successful save always publishes go-back.
        saveRouteStyle()
    }

    override fun resetStyle() {
        setDefaultRouteStyle()
    }

    private fun requestData() {
        viewModelScope.launch(dispatcher) {
            // This stays null if there is no draft or the read failed. A later save then writes
            // the preference style.
            route = readDraft()

            // This is published only after route is assigned, so getStyle already reflects the
            // draft.
            publishResetState()
        }
    }

    private fun saveRouteStyle() {
        // Loading is published before the save coroutine starts, and Success or Error replaces it
        // when the save finishes.
        publishViewState(RouteStyleViewState.Loading)
        saveStyle()
    }

    private suspend fun readDraft(): Route? =
        runCatching { routeDraftService.getDraft(DraftType.PLANNING) }
            .onSuccess { route -> route?.let { retrieveRouteStyling(it) } }
            .onFailure { Timber.e(it, "read draft failure") }
            .getOrNull()

    private fun retrieveRouteStyling(route: Route) {
        publishRouteStyle(routeStylePreferencesService.getStyleForRoute(route, true))
    }

    private fun setDefaultRouteStyle() {
        // Set PreferencesStyle with default route colour
        _style.value = toPreferencesStyle(StyleSettings(StyleSettings.DEFAULT_ROUTE_COLOR))

        // Persist default route colour
        saveRouteStyle()
    }

    private fun saveStyle() = viewModelScope.launch(dispatcher) {
        runCatching {
            updateDraft()
        }.onSuccess {
            publishViewState(RouteStyleViewState.Success)
            publishGoBack()
        }.onFailure {
            Timber.e(it, "Error whilst saving style")
            publishViewState(RouteStyleViewState.Error)
        }
    }

    private suspend fun updateDraft() {
        // With no style, this returns without saving, and runCatching still reaches onSuccess.
        // With no route, the style shown is the stored preference one, so it is saved there.
        val r = route
        val style = style.value ?: return
        if (r == null) {
            routeStylePreferencesService.saveStyle(style.color, style.thickness, style.opacity)
            return
        }

        // This sets the style on the draft route object itself, and that same object is then
        // saved.
        GpxUtil.setStyle(r, style)
        routeDraftService.saveDraft(DraftType.PLANNING, r)
    }
}
