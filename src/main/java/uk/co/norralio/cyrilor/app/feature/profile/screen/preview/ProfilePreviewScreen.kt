@file:OptIn(ExperimentalMaterial3Api::class)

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
import uk.co.norralio.material.compose.dialog.ShowDialog
import uk.co.norralio.material.utils.observeEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import uk.co.norralio.material.component.image.OsMaterialImageHorizontalPager
import uk.co.norralio.material.component.OsMaterialToolbarButton
import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.OsMaterialToolbarSurface
import uk.co.norralio.material.compose.AutoSizeText
import uk.co.norralio.material.compose.gradientBackground
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet

@Composable
public fun ProfilePreviewScreen() {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // checkNotNull throws IllegalStateException here rather than letting hiltViewModel run without
    // an owner to scope the view model to.
    checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel = hiltViewModel<ProfilePreviewViewModel>(viewModelStoreOwner)
    val mainActivityViewModel =
        hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity()))
    val navigator by navigator()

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

    viewModel.navigationState.observeEffect { navigation ->
        when (navigation) {
            Navigation.Back -> navigator.navigateBack()
            Navigation.ImagePicker -> pickMediaLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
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
        sheet = bottomSheetOption as? UserProfileBottomSheet.EditProfilePictureBottomSheet,
        state = bottomSheetState,
        onDismiss = viewModel::onBottomSheetClosed,
        onOptionSelected = viewModel::onOptionSelected
    )

    dialog.ShowDialog(
        onPositiveBtnClick = viewModel::onDialogPositiveClicked,
        onNegativeBtnClick = viewModel::onDialogNegativeClicked,
        onDismiss = viewModel::onDialogDismissed
    )

    // The toolbar back button calls onBackClicked, which is a different entry point from the
    // system back handler above.
    Gallery(
        title = stringResource(id = R.string.user_profile_picture_title),
        photos = selectedImages,
        pagerState = pagerState,
        onBackClicked = viewModel::onBackClicked,
        onImageOptionClicked = viewModel::onImageOptionClicked
    )
}

/*
 * Shows a full-screen, swipeable photo gallery for a profile, with a toolbar over the top edge and
 * an option bottom sheet for the profile picture. Gallery owns the only local state, whether the
 * toolbar is shown, and flips it whenever the pager reports a tap it did not handle itself. The
 * pager is placed first and the toolbar last, so the toolbar draws over the photos.
 * SinglePhotoToolbar holds back and options buttons around an auto-sized title, and the options
 * tap is passed up to the caller. BottomSheet composes only when a sheet model is present.
 */

/**
 * Composes the option sheet only when sheet is non-null; the Unit? result is null when nothing was
 * composed. Its options come from the sheet model, and both callbacks are passed on unchanged.
 */
@Composable
private fun BottomSheet(
    sheet: UserProfileBottomSheet.EditProfilePictureBottomSheet?,
    state: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Option) -> Unit
): Unit? = sheet?.let {
    OsMaterialOptionBottomSheet(
        options = sheet.options,
        sheetState = state,
        onOptionClicked = onOptionSelected,
        onSheetDismissed = onDismiss,
        onCancelClicked = onDismiss
    )
}

@Composable
fun Gallery(
    title: String,
    photos: List<Image>?,
    pagerState: PagerState,
    onBackClicked: () -> Unit,
    onImageOptionClicked: () -> Unit
) {
    // The flag survives recomposition through remember but resets to true when Gallery leaves and
    // re-enters composition, so the toolbar is visible on first show.
    var isToolbarVisible by remember {
        mutableStateOf<Boolean>(true)
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape)) {
        // Children of ConstraintLayout draw in declaration order, so declaring the pager before
        // the toolbar keeps the toolbar above the photos.
        val (toolbar, pager) = createRefs()

        val modifier = Modifier.fillMaxSize().constrainAs(pager) {
            // Pager covers the whole screen
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }

        // Toggles the toolbar on taps the pager did not handle itself
        val onTapGesture: (Boolean) -> Unit = { handled ->
            if (!handled) {
                // Worked case: the flag starts true, an unhandled tap sets it false and removes
                // the toolbar, and a second unhandled tap sets it true again. Taps the pager
                // handles change nothing.
                isToolbarVisible = !isToolbarVisible
            }
        }

        // With null photos no pager is composed, leaving only the background and, when visible,
        // the toolbar. An empty list is still passed through to the pager.
        photos?.let {
            OsMaterialImageHorizontalPager(
                modifier = modifier,
                items = photos,
                pagerState = pagerState,
                shape = CircleShape,
                onTap = onTapGesture
            )
        }

        if (isToolbarVisible) {
            SinglePhotoToolbar(
                modifier = gradientBackground(
                    Modifier.fillMaxWidth(),
                    startColor = OsMaterialToolbarDefaults.Colors.defaultColors().containerColor,
                    withGradientEffect = false
                ).constrainAs(toolbar) {
                    // Only start, end and top are linked, so the toolbar is pinned to the top edge
                    // and its bottom is left free.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                title = title,
                onOptionsClicked = { onImageOptionClicked() },
                onBackClicked = onBackClicked
            )
        }
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments. Elevation is zero so it
 * adds no shadow over the photo.
 */
@Composable
private fun SinglePhotoToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onOptionsClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    // Copies the default toolbar colours and replaces only the first two constructor values,
    // passed positionally; the others keep their defaults.
    val colors = OsMaterialToolbarDefaults.Colors.defaultColors().copy(Color.Unspecified, Color.LightGray)

    // The back action goes in the start slot, the options action in the end slot, and the title is
    // centred between them.
    OsMaterialToolbarSurface(
        modifier = modifier,
        elevation = 0.dp,
        colors = colors,
        navigationIcon = {
            OsMaterialToolbarButton(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = stringResource(R.string.toolbar_back_arrow_description),
                onClick = onBackClicked
            )
        },
        actions = {
            OsMaterialToolbarButton(
                    painter = painterResource(R.drawable.ic_options),
                    contentDescription = stringResource(R.string.options_description),
                onClick = onOptionsClicked
            )
        },
        content = {
            AutoSizeText(
                text = title,
                color = colors.titleContentColor,
                textAlign = TextAlign.Center
            )
        }
    )
}

// region Preview

/**
 * Wraps the screen in OsMaterialTheme so that it composes under the app theme.
 */
@Composable
private fun ProfilePreviewScreenPreview() {
    OsMaterialTheme {
        ProfilePreviewScreen()
    }
}

// endregion
