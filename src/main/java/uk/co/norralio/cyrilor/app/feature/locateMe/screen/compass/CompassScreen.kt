/*
 * Shows locate me either as the compass or, in camera mode, as the camera screen, switching on the
 * view model's mode flow. The compass view draws a dial turned against the bearing, the bearing
 * with its nearest compass point, the position in up to three forms, and share and camera buttons.
 * One dialog sits over both modes. cardinalDirection is also used by the camera screen.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.roundToInt
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraScreen
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassMode
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.ViewState
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDecimalString
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDegreesString

/**
 * Locate me: the compass with the device's bearing, where the device is (grid reference, latitude and longitude in
 * degrees and in decimals) and a share of it, or in its camera mode the camera view; [onClose] closes the screen.
 */
@Composable
fun CompassScreen(viewModel: CompassViewModel = hiltViewModel(), onClose: () -> Unit) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    val mode by viewModel.mode.collectAsStateWithLifecycle()
    // Keyed on the view model, so it runs once per instance and not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.onStart() }

    // Camera mode replaces the whole compass. The camera screen's back arrow sets the mode back to
    // Compass rather than closing this screen.
    if (mode is CompassMode.Camera) {
        CameraScreen { viewModel.onModeSelected(CompassMode.Compass.INSTANCE) }
    } else {
        CompassContent(state, viewModel::onShareClicked, { viewModel.onModeSelected(CompassMode.Camera.INSTANCE) }, onClose)
    }
    // The positive button goes to onDialogPositiveClicked; both other callbacks only dismiss.
    DialogComponent(dialog, viewModel::onDialogPositiveClicked, viewModel::onDialogDismissed, viewModel::onDialogDismissed)
}

@Composable
private fun CompassContent(state: ViewState, onShareClick: () -> Unit, onCameraClick: () -> Unit, onClose: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.maps_locate_me), Modifier.weight(1f))
            IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close_description)) }
        }
        Compass(state.bearing)
        // Same formatting as the camera screen, so a bearing that rounds to 360 shows as 0.
        Text(stringResource(R.string.locate_me_bearing, state.bearing.roundToInt() % 360, cardinalDirection(state.bearing)))
        val location = state.location
        // With no location, the position rows give way to one message, and the share button below
        // is disabled.
        if (location == null) {
            Text(stringResource(R.string.locate_me_no_location))
        } else {
            // The grid reference row is left out when there is none; the two latitude and
            // longitude rows always show.
            state.gridReference?.let { Statistic(stringResource(R.string.locate_me_grid_reference), it) }
            Statistic(stringResource(R.string.locate_me_lat_long), location.toDegreesString())
            Statistic(stringResource(R.string.locate_me_lat_long_decimal), location.toDecimalString())
        }
        OsButton(stringResource(R.string.locate_me_share_location), enabled = location != null, onClick = onShareClick)
        OsTextButton(
            stringResource(R.string.locate_me_camera_compass_button),
            leadingIcon = { Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null) },
            onClick = onCameraClick,
        )
    }
}

@Composable
private fun Statistic(title: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        Text(value)
    }
}

/** A dial with its needle on north: the dial turns against the device's [bearing]. */
@Composable
private fun Compass(bearing: Float) {
    // Turning the whole dial by minus the bearing keeps its upward-drawn needle aimed at north.
    Canvas(Modifier.size(160.dp).rotate(-bearing)) {
        val radius = size.minDimension / 2
        drawCircle(Color.Gray, radius - 2.dp.toPx(), style = Stroke(2.dp.toPx()))
        val needle = Path().apply {
            // The tip stops 8dp inside the ring so it does not overlap the stroke.
            moveTo(center.x, center.y - radius + 8.dp.toPx())
            lineTo(center.x - 10.dp.toPx(), center.y)
            lineTo(center.x + 10.dp.toPx(), center.y)
            close()
        }
        drawPath(needle, Color.Red)
        drawCircle(Color.DarkGray, 4.dp.toPx(), Offset(center.x, center.y))
    }
}

/**
 * Clockwise from north, 45° apart; cardinalDirection's arithmetic depends on this order.
 */
private val directions = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

/** The nearest of the eight compass points to [bearing]. */
internal fun cardinalDirection(bearing: Float): String = directions[((bearing + 22.5f) / 45f).toInt().mod(8)]
