/*
 * Builds callbacks that change the route-photo state. RoutePhotosAddCallback appends one
 * ROUTE-typed Image per preselected Uri, passes the merged list to the view model, then returns
 * the updated Success. ReviewPhotoSelectCallback passes the chosen image, with its captured
 * confirm action, position and image, to onReviewPhotoSelected.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.net.Uri
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.ViewState

internal class RoutePhotosAddCallback(
	private val imageCount: Int,
	private val viewModel: PhotosViewModel,
	private val preSelectedUris: ArrayList<Uri>
) : Function1<ViewState.Success, ViewState.Success> {
	override fun invoke(currentState: ViewState.Success): ViewState.Success {
		val images = currentState.images.toMutableList()
		images.addAll(preSelectedUris.map({
			Image(
				imageSource = OsImageSource.ImageUri(it),
				sourceType = MediaSourceType.ROUTE
			)
		}))
		viewModel.setImages(images)
		// count and the hasMore limit use the constructor's imageCount, not images.size;
		// imageCount 12 makes hasMore false whatever canLoadMore returns.
		return currentState.copy(
			images = images,
			count = imageCount,
			hasMore = viewModel.canLoadMore() && imageCount < 12
		)
	}
}

internal class ReviewPhotoSelectCallback(
	private val confirm: Function2<Any?, Any?, Any?>,
	private val position: Int,
	private val image: Image
) : Function1<Image, Unit> {
	override fun invoke(it: Image) {
		onReviewPhotoSelected(confirm, position, image, it)
	}
}
