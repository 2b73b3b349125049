/*
 * Draws the layer above the tracking map: an optional centred map component and a column of toasts
 * whose top offset animates between two paddings. Flags that do not change for the life of an
 * instance are plain Booleans. Values that do change are State objects read inside invoke, so
 * changes to them recompose the overlay.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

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
import uk.co.norralio.material.adaptive.safeTopPadding
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.OsMaterialToastHost
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.toastAnimSpec
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.toast.TrackingToastContext

class TrackingToastOverlay(
    private val isCompassEnabled: Boolean,
    private val isExpanded: State<Boolean>,
    private val isPrecisePointInfoEnabled: Boolean,
    private val searchViewState: State<SearchViewState>,
    private val isInPipMode: Boolean,
    private val toasts: State<List<Toast>>,
) {
    @Composable
    operator fun invoke(safeContentPaddings: PaddingValues) {
        val dimens = OsMaterialTheme.dimens
        // For example, a 24dp safe top inset plus 8dp spacing gives a 32dp default offset.
        val defaultToastTopPadding = safeContentPaddings.calculateTopPadding() + dimens.spacing
        val collapsedToastTopPadding = safeTopPadding()
        // When the view is expanded and the compass is off, the toasts use only the safe top
        // padding. Otherwise they use the default offset. Animating with toastAnimSpec makes the
        // column slide between the two positions instead of jumping.
        val toastTopPadding by animateDpAsState(
            targetValue = if (isExpanded.value && !isCompassEnabled) {
                collapsedToastTopPadding
            } else {
                defaultToastTopPadding
            },
            animationSpec = toastAnimSpec,
            label = "top bar padding animation",
        )

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The centred map component appears only when expanded, precise point info is on and
            // no selected search result name exists. A selected result whose name is null still
            // shows it.
            if (isExpanded.value && isPrecisePointInfoEnabled) {
                val selectedResult = searchViewState.value.selectedResult
                val selectedResultName = selectedResult?.name
                if (selectedResultName == null) {
                    MapComponents(Modifier.align(Alignment.Center))
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = toastTopPadding),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // In picture-in-picture mode the toast host is left out and the column stays
                // empty. The top padding is still computed and animated.
                if (!isInPipMode) {
                    OsMaterialToastHost(
                        contentPadding = PaddingValues(dimens.padding),
                        toasts = toasts.value,
                        contexts = listOf(
                            TrackingToastContext,
                            POIToastContext,
                        ),
                    )
                }
            }
        }
    }
}
