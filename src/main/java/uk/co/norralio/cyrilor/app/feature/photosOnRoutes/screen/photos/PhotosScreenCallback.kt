/*
 * Wraps photo-screen actions as function objects. PhotosScreenCallback passes a flag to
 * updatePhotosScreenFlag along with its captured state and view model. RemoveRoutePhotoCallback
 * maps a Success state to one without a given image and records the removal through
 * LocalRouteMediaRepository.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import androidx.compose.runtime.MutableState
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository.LocalRouteMediaRepository
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.ViewState

internal class PhotosScreenCallback(
	private val state: MutableState<Boolean>,
	private val viewModel: PhotosViewModel
) : Function1<Boolean, Unit> {
	override fun invoke(value: Boolean) {
		updatePhotosScreenFlag(state, viewModel, value)
	}
}

internal class RemoveRoutePhotoCallback(
	private val viewModel: PhotosViewModel,
	private val image: Image
) : Function1<ViewState.Success, ViewState.Success> {
	override fun invoke(success: ViewState.Success): ViewState.Success {
		// Copying first leaves the incoming state's list untouched; remove drops only the first
		// equal image and does nothing if it is absent.
		val images = success.images.toMutableList()
		images.remove(image)
		LocalRouteMediaRepository.saveChanges(
			LocalRouteMediaRepository.pending.remove(image)
		)
		// With 11 images left and canLoadMore true, hasMore is true; at 12 or more it is false.
		return success.copy(
			images = images,
			count = images.size,
			hasMore = viewModel.canLoadMore() && images.size < 12
		)
	}
}
