/*
 * Draws the map screen's overlay inside the safe-content paddings: optional centered vertical map
 * controls, plus a top column holding toasts and a loading popup. The column's top padding
 * animates between two targets: the safe top inset plus large spacing, or the value from
 * safeTopPadding. The choice depends on the width class and two map option flags. These flags come
 * from State objects given at construction, and reading their value inside invoke makes this
 * composable recompose when they change.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.adaptive.safeTopPadding
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.isCompactWidth
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapControlsVertical
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.LoadingPopup

@Suppress("LongParameterList")
private class MapsContentLambda(
    private val pinDetailsViewModel: PinDetailsViewModel,
    private val optionsViewState: State<MapOptionsViewState>,
    private val isPoiSearchMode: State<Boolean>,
    private val toasts: State<List<Toast>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        safeContentPaddings: PaddingValues,
    ) {
        val topPaddingDefault =
            safeContentPaddings.calculateTopPadding() + OsMaterialTheme.spacings.large
        val topPaddingWithToastInfoBar = safeTopPadding()
        // The default padding applies on compact widths, or when the compass or precise point info
        // is shown; for example, a wide layout with both options off uses safeTopPadding instead.
        val showTopSpacer =
            isCompactWidth() ||
                optionsViewState.value.let { optionsState ->
                    optionsState.showCompass || optionsState.showPrecisePointInfo
                }
        // Collected with lifecycle awareness, so by default the loading flag stops updating while
        // the lifecycle is below started.
        val isLoading by pinDetailsViewModel.isLoading.collectAsStateWithLifecycle()
        // A switch between the two targets animates with toastAnimSpec instead of jumping, so the
        // column moves smoothly when the options or width change.
        val topBarPadding = animateDpAsState(
            targetValue =
            if (showTopSpacer) topPaddingDefault else topPaddingWithToastInfoBar,
            animationSpec = toastAnimSpec,
            label = "top bar padding animation",
        )

        // The centered vertical controls appear only while precise point info is on and POI search
        // mode is off.
        if (optionsViewState.value.showPrecisePointInfo && !(isPoiSearchMode.value)) {
            Box(modifier = Modifier.fillMaxSize()) {
                MapControlsVertical(
                    modifier =
                    Modifier
                        .align(
                            Alignment.Center,
                        ),
                )
            }
        }

        // Toasts sit above the loading popup, and both are centered horizontally below the
        // animated top padding.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = topBarPadding.value,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Toasts(
                contentPadding = PaddingValues(OsMaterialTheme.spacings.small),
                toasts = toasts.value,
                context = POIToastContext,
            )
            LoadingPopup(
                loading = isLoading,
            )
        }
    }
}
