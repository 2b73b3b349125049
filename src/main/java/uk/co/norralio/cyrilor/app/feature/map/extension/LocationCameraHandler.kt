package uk.co.norralio.cyrilor.app.feature.map.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.material.compose.sheet.MapClosableSheetState

/** When a closable sheet closes (none is open), the map goes back to the area the screen shows. */
@Composable
fun LocationCameraHandler(sheet: MapClosableSheetState?, mapContract: MapContract) {
    LaunchedEffect(sheet == null, mapContract) {
        if (sheet == null) mapContract.mapEvent.tryEmit(MapEvent.ResetBounds)
    }
}
