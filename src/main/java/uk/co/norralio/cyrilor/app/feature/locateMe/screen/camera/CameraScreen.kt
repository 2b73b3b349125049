/*
 * Draws the camera compass: the live camera picture in a 480dp box, under a row of back, bearing
 * and help controls and the compass overlay. All state comes from CameraViewModel flows. The
 * screen starts the permission request when first composed and turns the view model's close event
 * into onClose. The permission dialog can send the user to the app's system settings, and help
 * opens in a modal bottom sheet.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.roundToInt
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.cardinalDirection

/**
 * The camera view of locate me: what the camera sees, the compass over it (its ring turned with two fingers), the
 * bearing, the help page, and the way back to the compass ([onClose]).
 */
@Composable
fun CameraScreen(viewModel: CameraViewModel = hiltViewModel(), onClose: () -> Unit = {}) {
    val bearing by viewModel.bearing.collectAsStateWithLifecycle()
    val ringRotation by viewModel.ringRotation.collectAsStateWithLifecycle()
    val isCameraPermitted by viewModel.isCameraPermitted.collectAsStateWithLifecycle()
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    val bottomSheet by viewModel.bottomSheet.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the view model, so the permission request runs once per view model instance, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.onStart() }
    LaunchedEffect(viewModel) {
        viewModel.navigationEvent.collect { if (it is CameraNavigation.Close) onClose() }
    }

    Box(Modifier.fillMaxWidth().height(480.dp)) {
        // The preview, and with it the camera binding, exists only after permission is granted.
        // Before that, the controls draw over an empty box.
        if (isCameraPermitted) CameraPreview(Modifier.fillMaxSize())
        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = viewModel::onCloseClicked) {
                    Icon(painterResource(R.drawable.ic_left_arrow), stringResource(R.string.locate_me_compass_button))
                }
                // roundToInt gives 360 for bearings such as 359.6, so the remainder shows 0
                // instead.
                Text(stringResource(R.string.locate_me_bearing, bearing.roundToInt() % 360, cardinalDirection(bearing)), Modifier.weight(1f))
                IconButton(onClick = viewModel::onHelpClicked) {
                    Icon(painterResource(R.drawable.ic_info), stringResource(R.string.locate_me_help_title))
                }
            }
            // onRotate gets each gesture step's change in rotation, which the view model adds to
            // the ring's angle.
            CameraOverlay(bearing, ringRotation, viewModel::onRotate)
        }
    }

    // The positive action clears the dialog and opens this app's details page in system settings,
    // where the camera permission can be granted. The other two callbacks only clear the dialog.
    DialogComponent(
        dialog,
        { shown ->
            viewModel.onDialogDismissed(shown)
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from the composition's context even
            // when that context is not an activity.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        },
        viewModel::onDialogDismissed,
        viewModel::onDialogDismissed,
    )
    // Help is the only sheet, and both a swipe and its close button reset it to null.
    if (bottomSheet == CameraBottomSheet.Help.INSTANCE) {
        OsMaterialModalBottomSheet(onDismissRequest = viewModel::onHelpClosed) { HelpScreen(viewModel::onHelpClosed) }
    }
}

/** The camera's picture, while the screen's lifecycle runs. */
@Composable
private fun CameraPreview(modifier: Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // One controller per context, kept across recompositions so it is not rebuilt each time.
    val controller = remember(context) { LifecycleCameraController(context) }
    // Binds the camera to the screen's lifecycle. It unbinds when the preview leaves composition
    // or the owner changes.
    DisposableEffect(controller, lifecycleOwner) {
        controller.bindToLifecycle(lifecycleOwner)
        onDispose { controller.unbind() }
    }
    AndroidView({ PreviewView(it).apply { this.controller = controller } }, modifier)
}

/** The compass over the picture: its needle on north, its ring where the user turned it ([onRotate], in degrees). */
@Composable
private fun CameraOverlay(bearing: Float, ringRotation: Float, onRotate: (Float) -> Unit) {
    // pointerInput keyed on Unit keeps one gesture detector for the box's whole life. Pan and zoom
    // are ignored; only rotation is forwarded.
    Box(
        Modifier.size(240.dp).pointerInput(Unit) { detectTransformGestures { _, _, _, rotation -> onRotate(rotation) } },
        contentAlignment = Alignment.Center,
    ) {
        // The ring and its top tick turn by the user's ring angle, not with the device.
        Canvas(Modifier.fillMaxSize().rotate(ringRotation)) {
            val radius = size.minDimension / 2
            drawCircle(Color.White, radius - 2.dp.toPx(), style = Stroke(3.dp.toPx()))
            drawLine(Color.White, center.copy(y = center.y - radius), center.copy(y = center.y - radius + 16.dp.toPx()), 4.dp.toPx())
        }
        // The needle is drawn pointing up and turned by minus the bearing. With the device facing
        // 90°, it turns 90° anticlockwise and points left, toward north.
        Canvas(Modifier.size(160.dp).rotate(-bearing)) {
            val needle = Path().apply {
                moveTo(center.x, 0f)
                lineTo(center.x - 10.dp.toPx(), center.y)
                lineTo(center.x + 10.dp.toPx(), center.y)
                close()
            }
            drawPath(needle, Color.Red)
        }
    }
}
