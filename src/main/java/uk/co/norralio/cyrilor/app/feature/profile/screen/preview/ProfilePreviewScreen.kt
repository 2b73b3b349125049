/*
 * Shows a profile-picture preview screen: a paged gallery of the view model's selected images,
 * with a bottom sheet and a dialog driven by view model state. User actions go to
 * ProfilePreviewViewModel. The screen collects its Navigation events and turns each into a back
 * navigation, the system photo picker, the camera, or the select-photo destination. Images from
 * the picker or the camera come back through viewModel.navigate(SelectPhoto), so both sources end
 * on the same destination. The camera's target uri is kept in saveable state between launching the
 * camera and handling its result.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import uk.co.norralio.material.compose.dialog.DialogComponents
import uk.co.norralio.material.utils.collectAsEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findActivity
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination

@Composable
public fun ProfilePreviewScreen() {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // checkNotNull throws IllegalStateException here rather than letting hiltViewModel run without
    // an owner to scope the view model to.
    checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel = hiltViewModel<ProfilePreviewViewModel>(viewModelStoreOwner)
    val mainActivityViewModel =
        hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.findActivity()))
    val navigator by lazyNavigator()

    // Starts as an empty list until the flow emits, so the pager first has zero pages.
    val selectedImages by viewModel.selectedImagesState.collectAsStateWithLifecycle(
        emptyList()
    )
    val bottomSheetOption by viewModel.bottomSheet.collectAsStateWithLifecycle()

    val dialog by viewModel.dialogs.collectAsStateWithLifecycle()

    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The pageCount lambda reads selectedImages on each call, so the page count follows later list
    // changes.
    val pagerState = rememberPagerState(pageCount = { selectedImages.size })


    // The camera writes to a uri it was given and reports only success, so that uri is remembered
    // here; rememberSaveable keeps it if the screen is recreated while the camera is in front.
    var photo: Uri? by rememberSaveable {
        mutableStateOf(null)
    }

    val pickMediaLauncher =
        rememberLauncherForActivityResult(
            PickVisualMedia(),
        ) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            uri?.let {
                viewModel.navigate(Navigation.SelectPhoto(it))
            }
        }

    val takePictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { imageSaved ->
            if (imageSaved) {
                photo.let {
                    viewModel.navigate(
                        Navigation.SelectPhoto(
                            it ?: return@rememberLauncherForActivityResult,
                        ),
                    )
                }
            }
        }


    MainActivityEffect(mainActivityViewModel)

    viewModel.navigationState.collectAsEffect { navigation ->
        when (navigation) {
            Navigation.Back -> navigator.navigateBack()
            Navigation.ImagePicker -> pickMediaLauncher.launch(PickVisualMediaRequest())
            is Navigation.SelectPhoto -> navigator.navigate(
                UserProfileDestination.SelectPhoto(navigation.uri.toString()),
            )

            is Navigation.TakePhoto -> {
                // Set before launching, so the result callback can find the uri.
                photo = navigation.uri
                takePictureLauncher.launch(navigation.uri)
            }
        }
    }

    // System back goes through viewModel.navigate, like the other actions, instead of calling the
    // navigator directly.
    BackHandler {
        viewModel.navigate(Navigation.Back)
    }

    BottomSheet(
        bottomSheetOption = bottomSheetOption,
        state = bottomSheetState,
        onDismiss = viewModel::onBottomSheetClosed,
        onOptionSelected = viewModel::onOptionSelected
    )

    DialogComponents(
        dialog = dialog,
        onPositive = viewModel::onDialogPositiveClicked,
        onNegative = viewModel::onDialogNegativeClicked,
        onDismiss = viewModel::onDialogDismissed
    )

    // The toolbar back button calls onBackClicked, which is a different entry point from the
    // system back handler above.
    Gallery(
        topAppBarTitle = stringResource(id = R.string.user_profile_picture_title),
        imageUris = selectedImages,
        pagerState = pagerState,
        onNavigationClicked = viewModel::onBackClicked,
        onImageOptionsSelected = viewModel::onImageOptionClicked
    )
}
