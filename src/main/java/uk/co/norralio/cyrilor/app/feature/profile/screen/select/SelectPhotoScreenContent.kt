/*
 * Shows the photo at the view model's URI in a square, resizable cropper and hands the cropped
 * bitmap to the view model when the toolbar's done action is pressed. The URI is collected from
 * the view model and decoded into a bitmap once per URI. Pressing done sets a crop flag that the
 * cropper reads. On success the flag is cleared and the result goes to onDoneClicked, and any
 * thrown failure is logged and shown as an error toast. Cancel and back navigation go through the
 * view model's events.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selletra.cropper.ImageCropper
import com.selletra.cropper.model.AspectRatio
import com.selletra.cropper.settings.CropProperties
import com.selletra.cropper.settings.CropStyle
import com.selletra.cropper.settings.CropType
import timber.log.Timber
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.util.compose.HideBottomSheet
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@Composable
fun SelectPhotoScreenContent() {
    val viewModel: SelectPhotoViewModel = hiltViewModel()
    // requireNotNull throws if the context does not resolve to a ComponentActivity. The activity
    // is passed as the owner so the main view model is the activity-scoped instance, not one tied
    // to this destination.
    val activity = requireNotNull(LocalContext.current.getComponentActivity())
    val mainViewModel: MainActivityViewModel = hiltViewModel(activity)

    val navigator by navigator()
    val context = LocalContext.current

    val uri by viewModel.photoUri.collectAsStateWithLifecycle()
    // Cropping is driven by this flag rather than a callback. Done sets it to true, and
    // onCropSuccess sets it back to false so that a later press of done starts a new crop.
    val cropState = remember { mutableStateOf(false) }
    // AspectRatio(1f) keeps the crop frame square, while ContentScale.Fit scales the whole image
    // to fit the view.
    val cropPropertiesState = remember {
        mutableStateOf(
            CropProperties(
                cropType = CropType.Dynamic,
                contentScale = ContentScale.Fit,
                cropOutlineProperty = uk.co.norralio.cyrilor.app.feature.profile.screen.select.CropProperties.outline,
                aspectRatio = AspectRatio(1f)
            )
        )
    }
    val cropStyleState = remember {
        mutableStateOf(
            CropStyle(
                drawGrid = false,
                strokeWidth = uk.co.norralio.cyrilor.app.feature.profile.screen.select.CropProperties.strokeWidth,
                handleColor = Color.Unspecified
            )
        )
    }

    // Keyed on uri, so a new URI rebuilds this state and decodes again. A null URI gives a null
    // bitmap, and then no cropper is shown. The decode runs inside remember during composition,
    // with publishGeneralError passed as the error callback.
    val imageBitmap = remember(uri) {
        mutableStateOf(
            uri?.let {
                uriToBitmap(context, it, viewModel::publishGeneralError)
            }
        )
    }

    // Called on every composition of this screen, so the main view model is asked to hide its
    // bottom sheet while this screen is shown.
    mainViewModel.HideBottomSheet()
    CollectFlowEffect(viewModel.statefulEvents) { navigation ->
        when (navigation) {
            // Back is the only Navigation case handled, and it pops this screen.
            is Navigation.Back -> navigator.navigateBack()
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SelectPhotoToolbar(
                modifier = Modifier.fillMaxWidth(),
                onDoneClicked = { cropState.value = true },
                onCancelClicked = { viewModel.navigate() }
            )
        },
        containerColor = Color.Black,
        contentWindowInsets = navigationBarSafeInsets().union(safeWindowInsets())
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The cropper is composed only once a bitmap exists, so the screen stays empty until
            // decoding yields one.
            imageBitmap.value?.let { bitmap ->
                ImageCropper(
                    modifier = Modifier.fillMaxWidth(),
                    imageBitmap = bitmap,
                    contentDescription = null,
                    cropStyle = cropStyleState.value,
                    cropProperties = cropPropertiesState.value,
                    crop = cropState.value,
                    onCropStart = {},
                    onCropSuccess = { image ->
                        cropState.value = false
                        onCropSuccess(viewModel, image)
                    }
                )
            }
        }
    }
}

/**
 * runCatching catches exceptions from both the bitmap conversion and onDoneClicked. The crop flag
 * has already been cleared by then, so after the error toast the user can press done again.
 */
private fun onCropSuccess(viewModel: SelectPhotoViewModel, cropResult: ImageBitmap) =
    runCatching {
        viewModel.onDoneClicked(cropResult.asAndroidBitmap())
    }.onFailure {
        Timber.e("Cannot upload photo, reason = $it")
        viewModel.toastManager.addToast(
            Toast(
                message = R.string.user_profile_upload_error,
                type = ToastType.Error()
            )
        )
    }
