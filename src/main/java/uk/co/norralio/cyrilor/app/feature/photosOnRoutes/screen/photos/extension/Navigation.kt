package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.SharedFlow
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.Navigation as PhotosNavigation

/**
 * Follows the route photos' navigation events: back, a photo full screen, the report of a photo;
 * the photo picker and the camera are launched by the screen, through [pickPhotos] and [takePhoto].
 */
@Composable
fun Navigation(
    navigation: SharedFlow<PhotosNavigation>,
    navigator: Navigator,
    pickPhotos: () -> Unit,
    takePhoto: (Uri) -> Unit,
    routeId: Long,
) {
    CollectFlowEffect(navigation) { event ->
        when (event) {
            PhotosNavigation.Back -> navigator.navigateBack()
            is PhotosNavigation.SinglePhotoScreen -> navigator.navigate(PhotoDestination.SinglePhoto(routeId, event.startingIndex))
            PhotosNavigation.ImagePicker -> pickPhotos()
            is PhotosNavigation.TakePhoto -> takePhoto(event.uri)
            is PhotosNavigation.ReportScreen -> navigator.navigate(ReportDestination.Report(event.target))
        }
    }
}
