/*
 * Builds the profile tab from a Hilt view model. UserProfileScreen collects the view state,
 * refresh flag and current sheet as Compose state, wires the camera and gallery launchers and the
 * view model's navigation events, then draws ProfileScreen and BottomSheet inside Screen.
 * ProfileScreen is stateless: a pull-to-refresh container around one scrolling column with a
 * surface (toolbar, profile header, content summary) followed by the action list. In
 * UserProfileScreen every click goes back to the view model as a navigate call or a sheet change.
 * BottomSheet only reads which sheet is current and reports dismissals and chosen options upward.
 * The file-wide opt-in covers the experimental pull-refresh API from material.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.extension.observeNavigation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import uk.co.norralio.material.adaptive.safeContentPadding
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.material.compose.SpaceVertical3x
import uk.co.norralio.material.compose.loading.OsMaterialPullToRefreshContainer
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.compose.surface.Surface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityComponent
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ActionSection
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.Profile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ProfileContent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToolbar
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.AddOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.Navigation
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ViewState

/**
 * Takes all data and callbacks from the caller and holds no state of its own beyond scroll
 * position, so the real screen and the sample preview share one layout.
 */
@Composable
private fun ProfileScreen(
    modifier: Modifier,
    viewState: ViewState,
    state: PullRefreshState,
    refreshing: Boolean,
    onAddClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onImageClicked: (index: Int, image: Image) -> Unit,
    onSeeMorePhotosClicked: () -> Unit,
    onProfilePictureClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onActionClicked: (ProfileAction) -> Unit,
    onReviewsStatisticsClicked: () -> Unit,
    onPhotosStatisticsClicked: () -> Unit,
) {
    // Both the refresh state and the refreshing flag come from the caller, so the indicator
    // follows whatever flag the caller passes in.
    OsMaterialPullToRefreshContainer(
        modifier = modifier.fillMaxSize(),
        state = state,
        refreshing = refreshing,
        true,
    ) {
        // The whole page scrolls as one column, so content taller than the screen stays reachable.
        // The scroll state is remembered, so the position survives recomposition.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState(), reverseScrolling = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The gradient background is asked for only when the profile is pro. For other
            // profiles the flag is false even though a gradient resource is still passed.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shouldUseGradientBg = viewState.profile.isPro,
                gradientBgId = OsImageSource.ImageDrawableRes(R.drawable.pro_gradient_transparent),
            ) {
                // The safe content padding is applied inside the surface, so the padding area
                // still shows the surface's background while the toolbar, header and summary sit
                // within the padded bounds.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(safePaddings().safeContentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    UserProfileToolbar(
                        onAddClicked = onAddClicked,
                        onSettingsClicked = onSettingsClicked,
                    )
                    // Editing is turned off while viewState.isPhotoUploading is true, so the
                    // picture and edit callbacks are handed over together with a flag that
                    // disables them during an upload.
                    Profile(
                        modifier = Modifier.fillMaxWidth(),
                        profile = viewState.profile,
                        isEditable = !viewState.isPhotoUploading,
                        onProfilePictureClicked = onProfilePictureClicked,
                        onEditProfileClicked = onEditProfileClicked,
                    )
                    // The content gets the profile's privacy flag separately from the summary, so
                    // it can take the profile's private setting into account.
                    ProfileContent(
                        modifier = Modifier.fillMaxWidth(),
                        summary = viewState.summarySection,
                        hasPrivateProfile = viewState.profile.isPrivate,
                        onImageClicked = onImageClicked,
                        onSeeMorePhotosClicked = onSeeMorePhotosClicked,
                        onReviewsStatisticsClicked = onReviewsStatisticsClicked,
                        onPhotosStatisticsClicked = onPhotosStatisticsClicked,
                    )
                }
            }
            // The gap size comes from the theme's spacing3 value, read through the current
            // composer and converted to dp. The same gap is repeated after the action section.
            SpaceVertical3x(OsMaterialTheme.getSpacings(currentComposer).spacing3.dp)
            ActionSection(
                modifier = Modifier.fillMaxWidth(),
                actions = viewState.actions,
                onActionClicked = onActionClicked,
            )
            SpaceVertical3x(OsMaterialTheme.getSpacings(currentComposer).spacing3.dp)
        }
    }
}

/**
 * Shows at most one modal sheet, chosen by the type of sheet. Null shows nothing, so clearing the
 * view model's sheet removes the sheet from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    sheet: UserProfileBottomSheet?,
    state: SheetState,
    onSheetClosed: () -> Unit,
    onOptionSelected: (option: Option) -> Unit,
    onSuccessfullyAddedActivity: () -> Unit,
    onCreateRouteClicked: () -> Unit,
    onFindRoutesClicked: () -> Unit,
) {
    // AddActivity is a single object and is matched by equality. The other two cases carry their
    // own options list and are matched by type.
    when (val bottomSheet = sheet) {
        null -> Unit
        UserProfileBottomSheet.AddActivity -> {
            // The sheet's onDismiss and the component's onDismiss are both onSheetClosed, so a
            // swipe-away and a close from inside the component both clear the view model's sheet.
            OsMaterialModalBottomSheet(
                state = state,
                                onDismiss = onSheetClosed,
            ) {
                AddActivityComponent(
                    onDismiss = onSheetClosed,
                    onSuccessfullyAddedActivity = onSuccessfullyAddedActivity,
                    onCreateRouteClicked = onCreateRouteClicked,
                    onFindRoutesClicked = onFindRoutesClicked,
                )
            }
        }

        is UserProfileBottomSheet.AddOptionsBottomSheet -> {
            // Both option sheets make the same call and differ only in the options list they show.
            OsMaterialOptionBottomSheet(bottomSheet.options, state, onSheetClosed, onOptionSelected, onSheetClosed)
        }

        is UserProfileBottomSheet.EditProfilePictureBottomSheet -> {
            OsMaterialOptionBottomSheet(bottomSheet.options, state, onSheetClosed, onOptionSelected, onSheetClosed)
        }
    }
}

/**
 * The preview wraps the sample screen in CyriLorTheme so theme values such as colors and spacing
 * resolve.
 */
@Composable
fun ProfileScreenContentPreview() {
    OsMaterialTheme { UserProfileScreenSample() }
}

/**
 * The fixed sample data covers the pro gradient and the private-profile paths, with the summary in
 * its loading form and its animations ignored. All callbacks do nothing.
 */
@Composable
private fun UserProfileScreenSample() {
    Screen {
        ProfileScreen(
            modifier = Modifier,
            viewState =
                ViewState(
                    profile =
                        UserProfile(
                            firstName = "Test",
                            profileImage = ImageState.NoPhoto,
                            isPrivate = true,
                            isPro = true,
                        ),
                    actions =
                        persistentListOf(
                            ProfileAction.SharedRoutes.INSTANCE,
                            ProfileAction.Activities.INSTANCE,
                            ProfileAction.Reviews.INSTANCE,
                        ),
                    summarySection = ContentSummarySection.loading(shouldIgnoreAnimations = true),
                ),
            state = rememberPullRefreshState(refreshing = false, onRefresh = {}),
            refreshing = false,
            onAddClicked = {},
            onSettingsClicked = {},
            onImageClicked = { _, _ -> },
            onSeeMorePhotosClicked = {},
            onProfilePictureClicked = {},
            onEditProfileClicked = {},
            onActionClicked = {},
            onReviewsStatisticsClicked = {},
            onPhotosStatisticsClicked = {},
        )
    }
}

/**
 * The Profile tab: the signed-in user's profile as UserProfileViewModel loads it. Clicks go to the
 * view model as its navigation events and sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileScreen() {
    // hiltViewModel() scopes the view model to the nearest ViewModelStoreOwner, so the state below
    // outlives recomposition of this screen.
    val viewModel: UserProfileViewModel = hiltViewModel()
    // These collectAsState calls take no initial value, so each source is a StateFlow, and every
    // new emission recomposes the readers of these delegated values.
    val viewState by viewModel.viewStateFlow.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val sheet by viewModel.bottomSheet.collectAsState()
    val navigator by rememberNavigator()
    // A regular screen of the main activity, as its photos: the bottom bar shows again on the way back from shared routes.
    MainActivityEffect(hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity())))
    // TakePicture reports only success, not where it saved the photo, so the target Uri is kept
    // here. rememberSaveable keeps it across recreation while the camera app is in front, and Uri
    // is Parcelable so it can be saved.
    var photoUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // GetContent returns null when the user cancels, and in that case onPhotoAdded is not called.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(viewModel::onPhotoAdded) }
    // The stored Uri is passed on only when taken is true. For example, a stored Uri with taken =
    // false adds nothing. A null photoUri also adds nothing.
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken -> photoUri?.takeIf { taken }?.let(viewModel::onPhotoAdded) }
    // The view model's navigation events: the profile's own screens, record an activity, create or find routes, settings, the photo pickers.
    viewModel.navigationFlow.observeNavigation(
        navigator,
        pickPhoto = { pickPhoto.launch("image/*") },
        takePhoto = { uri -> photoUri = uri; takePhoto.launch(uri) },
    )
    // The sheet is drawn inside the same Screen as the page, after it, so it sits above the
    // profile content.
    Screen {
        // Because viewState is a delegated local, the edit lambda reads the profile when it is
        // clicked, not when it is created. The action mapping sends Activities and Reviews to
        // their own screens, and every other action goes to SharedRoutes.
        ProfileScreen(
            modifier = Modifier,
            viewState = viewState,
            state = rememberPullRefreshState(refreshing = refreshing, onRefresh = {}),
            refreshing = refreshing,
            onAddClicked = viewModel::showAddOptions,
            onSettingsClicked = { viewModel.navigate(Navigation.Settings) },
            onImageClicked = { index, image -> viewModel.navigate(Navigation.SinglePhotoScreen(index, image)) },
            onSeeMorePhotosClicked = { viewModel.navigate(Navigation.UserPhotos) },
            onProfilePictureClicked = viewModel::showPhotoOptions,
            onEditProfileClicked = { viewModel.navigate(Navigation.Edit(viewState.profile)) },
            onActionClicked = { action ->
                viewModel.navigate(
                    when (action) {
                        is ProfileAction.Activities -> Navigation.Activities
                        is ProfileAction.Reviews -> Navigation.Reviews
                        else -> Navigation.SharedRoutes
                    },
                )
            },
            onReviewsStatisticsClicked = { viewModel.navigate(Navigation.Reviews) },
            onPhotosStatisticsClicked = { viewModel.navigate(Navigation.UserPhotos) },
        )
        // Each selected option first clears the sheet and then acts. For AddOption.AddActivity the
        // calls run in the order null and then AddActivity, so the options sheet is replaced by
        // the add-activity sheet. Any other AddOption falls to RecordActivity because the
        // AddActivity branch is checked first. An option that matches no branch just closes the
        // sheet.
        BottomSheet(
            sheet = sheet,
            state = rememberModalBottomSheetState(),
            onSheetClosed = { viewModel.showBottomSheet(null) },
            onOptionSelected = { option ->
                viewModel.showBottomSheet(null)
                when (option) {
                    is AddOption.AddActivity -> viewModel.showBottomSheet(UserProfileBottomSheet.AddActivity)
                    is AddOption -> viewModel.navigate(Navigation.RecordActivity)
                    is EditProfilePictureOption.OpenCamera -> viewModel.takePhoto()
                    is EditProfilePictureOption.UploadNewPhoto -> viewModel.navigate(Navigation.ImagePicker)
                    is EditProfilePictureOption.DeletePhoto -> viewModel.onDeleteConfirmed()
                }
            },
            onSuccessfullyAddedActivity = { viewModel.showBottomSheet(null) },
            onCreateRouteClicked = { viewModel.navigate(Navigation.CreateRoute) },
            onFindRoutesClicked = { viewModel.navigate(Navigation.FindRoute) },
        )
    }
}
