/*
 * PhotosScreen collects the view model's paged photos, options sheet and dialog state, and draws
 * them as a three-column grid. Adding photos is a round trip. Add asks the view model, which may
 * show a dialog or the add options. Picking an option makes it emit ImagePicker or TakePhoto, and
 * the launchers here act on that. Their results come back through onPhotosAdded. cameraPhotoUri
 * makes the file the camera writes to, but only when the camera option is picked.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import java.io.File
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.component.sheet.OsMaterialOptionsBottomSheet
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.compose.itemsIndexed
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.component.AddPhotoDialog
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.extension.Navigation

/** A route holds this many photos at most, so the library picker offers no more. */
private const val MAX_PICKED_PHOTOS = 12

/**
 * The photos of a route in a grid (its own and its reviews', page by page): a photo opens full
 * screen; Add takes a photo or picks photos from the library, which are uploaded to the route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotosScreen(viewModel: PhotosViewModel) {
    val context = LocalContext.current
    val navigator by rememberNavigator()
    val photos = viewModel.pagedImages().collectAsLazyPagingItems()
    val options by viewModel.options.collectAsStateWithLifecycle()
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    // TakePicture returns only whether a photo was saved, so the target Uri must be kept here.
    // rememberSaveable keeps it across recreation while the camera app is in front.
    var photoUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // The picker returns at most 12 URIs. Cancelling gives an empty list, which onPhotosAdded
    // ignores.
    val pickPhotos = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_PICKED_PHOTOS), viewModel::onPhotosAdded)
    // A cancelled or failed capture gives false, so nothing is added.
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        photoUri?.takeIf { taken }?.let { viewModel.onPhotosAdded(listOf(it)) }
    }
    // The app declares the camera permission, so the camera opens only once it is granted.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        photoUri?.takeIf { granted }?.let { takePhoto.launch(it) }
    }
    // The takePhoto lambda stores the Uri before launching. This lets the permission callback find
    // it after the user grants access.
    Navigation(
        navigation = viewModel.navigation,
        navigator = navigator,
        pickPhotos = { pickPhotos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
        takePhoto = { uri ->
            photoUri = uri
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // When permission is already granted, the camera opens straight away.
                takePhoto.launch(uri)
            } else {
                // Otherwise permission is requested first, and its callback opens the camera with
                // the stored Uri.
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        },
        routeId = viewModel.routeId ?: -1L,
    )
    Screen {
        options?.let {
            // cameraPhotoUri is passed as a supplier, so a file is only created when Take photo is
            // chosen. If it returns null, the view model navigates nowhere.
            OsMaterialOptionsBottomSheet(
                options = it,
                onOptionSelected = { option -> viewModel.onOptionSelected(option) { cameraPhotoUri(context) } },
                onDismiss = viewModel::onOptionsClosed,
            )
        }
        // Both the cancel and the dismiss callbacks just clear the dialog.
        DialogComponent(dialog, { viewModel.onDialogConfirmed(it as AddPhotoDialog) }, { viewModel.clearDialog() }, { viewModel.clearDialog() })
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { OsMaterialToolbar(title = stringResource(R.string.photos_on_routes_title), onBackPressed = viewModel::onBackClicked) },
        ) { innerPadding ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(innerPadding),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                section {
                    // The view model checks for a running upload and the 12-photo limit before it
                    // shows the add options.
                    TextButton(onClick = viewModel::onAddPhotosClicked, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.photos_on_routes_add_photos))
                    }
                }
                // While the first load runs, a full-width row spans all three columns at the top.
                if (photos.loadState.refresh == LoadState.Loading) item(span = { GridItemSpan(maxLineSpan) }, content = photosLoadingPlaceholderPadded)
                // The index goes to onImageClicked, which stores it so the full-screen pager opens
                // at the same photo. Unloaded items draw nothing.
                itemsIndexed(photos) { index, image ->
                    if (image != null) {
                        Card(onClick = { viewModel.onImageClicked(index, image) }) {
                            // aspectRatio(1f) makes each cell square, sized by its column width.
                            ImageComponent(
                                modifier = Modifier.aspectRatio(1f),
                                source = image.source,
                                contentDescription = stringResource(R.string.photos_on_routes_photo_description),
                            )
                        }
                    }
                }
                // A full-width row shows at the end while the next page loads.
                if (photos.loadState.append == LoadState.Loading) item(span = { GridItemSpan(maxLineSpan) }, content = photosLoadingPlaceholder)
            }
        }
    }
}

/** A new file for the camera's photo, shared through the app's file provider; null when none can be made. */
private fun cameraPhotoUri(context: android.content.Context): Uri? = runCatching {
    // mkdirs does nothing when the folder already exists. Any failure in this block, such as
    // storage being unavailable, makes the function return null.
    val directory = File(context.getExternalFilesDir(null), "route_photos").apply { mkdirs() }
    // The authority must match the file provider declared for the app. createTempFile gives each
    // photo a new, uniquely named file, and the content Uri lets the camera app write to it.
    FileProvider.getUriForFile(context, "${context.packageName}.provider", File.createTempFile("route_photo_", ".jpeg", directory))
}.getOrNull()
