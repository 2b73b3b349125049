/*
 * Backs the route styling screen with RouteStylePreferencesService. It reads the stored style with
 * a blocking call, saves or resets it on the injected IO dispatcher, and republishes the result
 * through the base class's LiveData. Each successful save or reset sets shouldSync, which sync
 * later passes to PreferencesStyleSyncUseCase. A save also sends an analytics event whose colour
 * parameter is mapped from the hex value through two parallel string arrays.
 */
package uk.co.norralio.cyrilor.routes.style.preference

import android.app.Application
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.ParameterKey
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.preferences.model.RouteSettings
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService

class PreferencesRouteStyleViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val routeStylePreferencesService: RouteStylePreferencesService,
    private val preferencesStyleSyncUseCase: PreferencesStyleSyncUseCase,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher,
    application: Application
) : BaseRouteStylingViewModel(application) {

    public override fun getRouteStyle(): RouteSettings {
        // Blocks the calling thread, which includes the main thread whenever saveButtonState
        // recomputes or saveRouteStyle runs.
        return routeStylePreferencesService.getStyleBlocking()
    }

    override fun onViewCreated() {
        publishRouteStyle()
        publishResetState()
    }

    override fun resetRouteStyle() {
        viewModelScope.launch(dispatcher) {
            val defaultRouteStyle = routeStylePreferencesService.resetRouteStyle()
            shouldSync = true
            publishRouteStyle(defaultRouteStyle)
            publishResetState()
        }
    }

    /**
     * Stays false until a save or reset succeeds in this view model and is never cleared here, so
     * every later sync call passes true.
     */
    private var shouldSync = false
    override fun saveRouteStyle(goBack: Boolean) {
        // When the edited style matches the stored one, nothing is launched: no view state is
        // posted and goBack is not followed.
        val style = getRouteStyle()
        if (style.color != routeStyle.value?.color ||
            style.thickness != routeStyle.value?.thickness ||
            style.opacity != routeStyle.value?.opacity
        ) {
            viewModelScope.launch(dispatcher) {
                runCatching {
                    // A missing edited style throws here, lands in onFailure and shows the error
                    // state without saving.
                    val routeStyle = requireNotNull(routeStyle.value)
                    // Analytics are sent before the write, so the event goes out even if saveStyle
                    // then fails.
                    sendAnalytics()
                    val settings = routeStylePreferencesService.saveStyle(
                        routeStyle.color,
                        routeStyle.thickness,
                        routeStyle.opacity
                    )
                    shouldSync = true
                    settings
                }.onSuccess { result ->
                    publishRouteStyle(result)
                    publishResetState()
                    publishViewState(RouteStyleViewState.Success)
                    if (goBack) {
                        publishGoBack()
                    }
                }.onFailure { t ->
                    Timber.e(t, "error saving style")
                    publishViewState(RouteStyleViewState.Error)
                }
            }
        }
    }

    fun sync() {
        viewModelScope.launch(dispatcher) {
            // NonCancellable lets the sync finish even if viewModelScope is cancelled when the
            // view model is cleared.
            withContext(NonCancellable) {
                preferencesStyleSyncUseCase.execute(shouldSync)
            }
        }
    }

    private fun sendAnalytics() {
        val style = routeStyle.value
        style?.let {
            val analyticsEvent = AnalyticsEvent(EventName.RouteStylingChanged)
            analyticsEvent.addParameter(ParameterKey.Transparency, style.opacity.toString())
            analyticsEvent.addParameter(ParameterKey.Thickness, style.thickness.toString())
            analyticsEvent.addParameter(
                ParameterKey.Color,
                getColorForAnalytics(style.color)
            )
            analyticsHelper.sendEvent(analyticsEvent)
        }
    }

    private fun getColorForAnalytics(colorHex: String): String {
        val colorHexArray =
            getApplication<Application>().resources.getStringArray(R.array.route_styling_colors)
        val analyticsColorArray =
            getApplication<Application>().resources.getStringArray(R.array.analytics_route_styling_colors)
        // The two arrays are paired by index, so when their lengths differ the result is an empty
        // colour rather than a wrong pairing.
        if (colorHexArray.size != analyticsColorArray.size) {
            return EMPTY_STRING
        }

        // For example, a hex equal to the third entry of route_styling_colors yields the third
        // analytics name, and a hex with no match falls through to an empty string.
        for (index in colorHexArray.indices) {
            if (colorHex == colorHexArray[index]) {
                return analyticsColorArray[index]
            }
        }

        return EMPTY_STRING
    }

    private companion object {
        const val EMPTY_STRING = ""
    }
}
