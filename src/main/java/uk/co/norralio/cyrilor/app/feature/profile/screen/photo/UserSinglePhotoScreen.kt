/*
 * Shows a user's photos as a swipeable full-screen gallery and wires its option sheet, alert
 * dialog and navigation to UserPhotosViewModel. The composable collects the view model's flows as
 * state and passes them down to Gallery, BottomSheet and OsAlertDialog. User actions from those
 * components go back to view model methods. The view model then emits Navigation events, which the
 * effect here turns into navigator calls. Pages come from the in-memory userPhotos list when it
 * exists, otherwise from the paged photos.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photo

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.dialog.OsAlertDialog
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.model.review.TargetType
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.Gallery
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.Navigation
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination

/**
 * Shows the option sheet only while the view model holds a non-null sheet model; with null it
 * composes nothing. Swiping the sheet away and pressing cancel both go to the same dismiss
 * callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    bottomSheet: UserPhotosBottomSheet?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Option) -> Unit,
) = bottomSheet?.let {
    OsMaterialOptionBottomSheet(
        options = it.options,
        sheetState = sheetState,
        onSheetDismissed = onDismiss,
        onOptionClicked = onOptionSelected,
        onCancelClicked = onDismiss,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePhotoScreen(viewModel: UserPhotosViewModel) {
    Screen {
        // requireNotNull throws if the context does not resolve to a ComponentActivity. Scoping
        // hiltViewModel to the activity gives the activity's MainActivityViewModel instance, not
        // one tied to this screen.
        val activity = requireNotNull(LocalContext.current.getComponentActivity())
        val mainViewModel = hiltViewModel<MainActivityViewModel>(activity)
        val navigator by rememberNavigator()
        // userPhotosFlow is nullable, and when it is null userPhotos stays null, so the paged
        // photos below supply the pages instead.
        val userPhotos = viewModel.userPhotosFlow?.collectAsStateWithLifecycle(initialValue = null)?.value
        val photos = viewModel.photosFlow.collectAsLazyPagingItems()
        val isUpdate = viewModel.updateFlow.collectAsStateWithLifecycle()
        val dialog = viewModel.dialogFlow.collectAsStateWithLifecycle()
        val selectedPhoto = viewModel.selectedPhotoFlow.collectAsStateWithLifecycle()
        val bottomSheet = viewModel.bottomSheetFlow.collectAsStateWithLifecycle()
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val routesFlow = viewModel.titleFlow.collectAsStateWithLifecycle()
        val deletingImage = viewModel.deletingFlow.collectAsStateWithLifecycle()

        // The page index is the first element of the selected pair, and a missing selection or a
        // negative index becomes 0. For example, -1 becomes 0.
        val initialPage = (selectedPhoto.value?.first ?: 0).coerceAtLeast(0)
        // noOfPages counts only the in-memory list, while mediaSize falls back to the paging
        // count. For example, with userPhotos null and 12 paged items, noOfPages is 0 and the
        // pager has 12 pages.
        val noOfPages = userPhotos?.size ?: 0
        val mediaSize = userPhotos?.size ?: photos.itemCount
        // The page-count lambda reads mediaSize on each query, so the pager follows the list or
        // paging count as it changes.
        val mediaStateHolder = rememberPagerState(initialPage) {
            mediaSize
        }

        MainActivityEffect(mainViewModel)
        TrackAnalyticsScreen(AnalyticsScreen.PhotoOverviewScreen)

        // Each Navigation event maps to exactly one navigator call, and the when covers all three
        // variants.
        CollectFlowEffect(viewModel.statefulNavigation) { navigation ->
            when (navigation) {
                Navigation.Back -> navigator.navigateBack()
                is Navigation.RouteDetails -> navigator.navigate(SingleRouteDestination.Details(serverId = navigation.serverID))
                is Navigation.SinglePhotoScreen -> navigator.navigate(UserProfileDestination.UserSinglePhoto(initialImage = navigation.image))
            }
        }

        BottomSheet(
            bottomSheet.value,
            bottomSheetState,
            viewModel::onBottomSheetClosed,
            viewModel::onOptionSelected,
        )

        dialog.value?.let {
            OsAlertDialog(
                dialog = it,
                onPositiveClicked = viewModel::onDialogPositiveClicked,
                onNegativeClicked = viewModel::onDialogNegativeClicked,
                onDismissed = viewModel::onDialogDismissed)
        }

        Gallery(
            routesFlow.value,
            userPhotos,
            photos,
            mediaStateHolder,
            noOfPages,
            isAssociatedWithRoute = { image -> image.associations?.targetType == TargetType.ROUTE },
            authorProvider = viewModel::getAuthor,
            onViewRouteClicked = viewModel::onViewRouteClicked,
            onBackClicked = { viewModel.navigate(Navigation.Back) },
            onOptionsClicked = { image -> viewModel.onImageOptionClicked(image) },
        )
    }
}
