/*
 * Renders the map options as lazy list items. invoke adds one indexed item per option and passes
 * mapOptionsItemContent that option, its index, the whole list, and every state flag and callback
 * held by this object. Because the class is itself a (LazyListScope) -> Unit, a caller can pass an
 * instance wherever list content is expected, with all its inputs fixed at construction.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import uk.co.norralio.cyrilor.app.feature.map.model.Option

/**
 * Every item receives every callback and flag, so this class makes no per-option choice.
 */
internal class MapOptionsListContent(
    private val options: List<Option>,
    private val onOptionClick: (Option) -> Unit,
    private val onRecordClick: () -> Unit,
    private val onFollowClick: () -> Unit,
    private val onStopClick: () -> Unit,
    private val onRouteClick: () -> Unit,
    private val onLegendClick: () -> Unit,
    private val isRecording: Boolean,
    private val onCompassToggle: (Boolean) -> Unit,
    private val showPreciseInfo: Boolean,
    private val showWaypoints: Boolean,
    private val onWaypointClick: (Boolean) -> Unit,
    private val onReverseClick: () -> Unit,
    private val isPremium: Boolean,
    private val onPreciseInfoToggle: (Boolean) -> Unit,
    private val onStyleClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key is given, so items are identified by position. An empty options list adds no
        // items.
        scope.itemsIndexed(options) { index, option ->
            mapOptionsItemContent(
                index = index,
                option = option,
                options = options,
                onOptionClick = onOptionClick,
                onRecordClick = onRecordClick,
                onFollowClick = onFollowClick,
                onStopClick = onStopClick,
                onRouteClick = onRouteClick,
                onLegendClick = onLegendClick,
                isRecording = isRecording,
                onCompassToggle = onCompassToggle,
                showPreciseInfo = showPreciseInfo,
                showWaypoints = showWaypoints,
                onWaypointClick = onWaypointClick,
                onReverseClick = onReverseClick,
                isPremium = isPremium,
                onPreciseInfoToggle = onPreciseInfoToggle,
                onStyleClick = onStyleClick,
            )
        }
    }
}
