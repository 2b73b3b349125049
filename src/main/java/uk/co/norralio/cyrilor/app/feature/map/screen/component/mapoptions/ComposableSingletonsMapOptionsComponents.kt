/*
 * Holds composable lambdas that render the map options component with four fixed items and
 * callbacks that do nothing. All toggles are false, and satellite is off.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems

/**
 * Every callback is an empty lambda, so any click on this rendering has no effect.
 */
val mapOptionsLambda = @Composable {
    MapOptionsComponent(
        contents = listOf(
            MapItems.MapToolsSection,
            MapItems.ShowMiniCompass,
            MapItems.ShowWaypoints,
            MapItems.ShowOfflineAreas
        ),
        onLicences = {},
        onMapInfo = {},
        clickMapToolsSection = {},
        onSatelliteOption = {},
        onTopographicOption = {},
        onClearNavigation = {},
        onAddMarker = {},
        onDropMarker = {},
        isSatellite = false,
        showMiniCompass = false,
        onShowMiniCompass = {},
        showWaypoints = false,
        onShowWaypoints = {},
        showOfflineAreas = false,
        onShowOfflineAreas = {},
        onSendFeedback = {}
    )
}

/**
 * Reuses mapOptionsLambda as the content of OsSurface, so both lambdas show the same options.
 */
val surfaceLambda = @Composable {
    OsSurface(content = mapOptionsLambda)
}
