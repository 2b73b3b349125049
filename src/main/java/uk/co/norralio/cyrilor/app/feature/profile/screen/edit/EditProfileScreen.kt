/*
 * Builds the edit-profile screen: a profile picture, a change or upload photo button, and first
 * and last name fields, all driven by the view state of a Hilt-provided EditProfileViewModel. Name
 * edits go to the view model on every keystroke. Both the photo button and the picture open an
 * option bottom sheet, and its upload option starts the system content picker, whose result
 * returns as an UploadPhoto action. The sheet shown is held in local state, where null means none,
 * and each close hides the sheet before clearing it. A back press asks the view model for its back
 * dialog, and the screen only leaves when the view model's navigation flow emits Navigation.Back.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.profile.ProfilePicture
import uk.co.norralio.material.compose.VerticalSpacer
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet

/**
 * Stateful entry point: it gets the view model and navigator, holds the sheet state, and wires
 * callbacks into the stateless EditScreen and BottomSheet.
 */
@Composable
fun EditProfileScreen() {
    Screen {
        val viewModel: EditProfileViewModel = hiltViewModel()
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // the UI updates only while the screen is visible.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val navigator by rememberNavigator()
        // Only Navigation.Back acts here; any other emitted value is ignored.
        CollectFlowEffect(viewModel.navigation) { if (it == Navigation.Back) navigator.navigateBack() }
        // Null means no sheet is composed, because BottomSheet's else branch renders nothing.
        var sheet by remember { mutableStateOf<UserProfileBottomSheet?>(null) }
        // With skipPartiallyExpanded the sheet opens straight to full height, with no half-open
        // stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // Needed because sheetState.show and hide are suspend functions, called here from plain
        // click callbacks.
        val scope = rememberCoroutineScope()
        // A picked photo is uploaded as the new profile picture.
        val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.handleAction(EditProfileAction.UploadPhoto(OsImageSource.ImageUri(it))) }
        }

        with(viewModel) {
            // Shared by the button and the picture tap, so both open the same sheet.
            val openPhotoOptions: () -> Unit = {
                scope.launch {
                    // The sheet content is set before show is called, so there is something
                    // composed to animate in; profileOptions is reached through the
                    // with(viewModel) receiver and is asked for options without delete and with
                    // change photo.
                    sheet = UserProfileBottomSheet.AddOptionsBottomSheet(
                        options = profileOptions(
                            hasDeleteAction = false,
                            hasChangePhotoAction = true,
                        ),
                    )
                    sheetState.show()
                }
            }

            // The name callbacks forward each new text to the view model, and back presses become
            // showBackDialog.
            EditScreen(
                state = state,
                changePhoto = openPhotoOptions,
                onPictureClicked = openPhotoOptions,
                onFirstNameEdited = {
                    onFirstNameChanged(it)
                },
                onLastNameEdited = {
                    onLastNameChanged(it)
                },
                onNavigateToPrevious = {
                    showBackDialog()
                },
            )

            BottomSheet(
                sheet = sheet,
                state = sheetState,
                onDismiss = {
                    scope.launch {
                        // hide suspends until the sheet has animated out, and only then is the
                        // content cleared, so the sheet stays composed while it closes.
                        sheetState.hide()
                        sheet = null
                    }
                },
                onOptionSelected = { options ->
                    when (options) {
                        is EditProfilePictureOption.DeletePhoto -> {
                            // DeletePhoto and UploadNewPhoto start an action here; any other
                            // option just closes the sheet below.
                            handleAction(EditProfileAction.ConfirmDelete)
                        }

                        is EditProfilePictureOption.UploadNewPhoto -> pickPhoto.launch("image/*")

                        else -> Unit
                    }

                    scope.launch {
                        // Runs for every option, after its action (if any) has started, using the
                        // same hide-then-clear order as a dismiss.
                        sheetState.hide()
                        sheet = null
                    }
                },
            )
        }
    }
}

/**
 * Stateless layout. Every callback but back has a no-op default, so the preview only passes a
 * state and a back callback.
 */
@Composable
private fun EditScreen(
    modifier: Modifier = Modifier,
    state: EditViewState,
    changePhoto: () -> Unit = {},
    onPictureClicked: () -> Unit = {},
    onFirstNameEdited: (String) -> Unit = {},
    onLastNameEdited: (String) -> Unit = {},
    onNavigateToPrevious: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Keyed on the state's name, so a new value from the view model replaces the local text;
    // otherwise the typed text survives recreation through rememberSaveable.
    var editedFirstName by rememberSaveable(state.profile.firstName) { mutableStateOf(state.profile.firstName) }
    var editedLastName by rememberSaveable(state.profile.lastName) { mutableStateOf(state.profile.lastName) }
    // Takes the first FirstName error in the list, if any; null means the field shows no label.
    val firstNameError = state
        .errors
        .filterIsInstance<EditProfileError.FirstName>()
        .firstOrNull()
    val lastNameError = state
        .errors
        .filterIsInstance<EditProfileError.LastName>()
        .firstOrNull()

    // For example, hasPicture true picks the change-photo text, and false picks the upload-photo
    // text.
    val changePhotoKey = if (state.profile.hasPicture) {
        R.string.user_profile_edit_change_photo
    } else {
        R.string.user_profile_edit_upload_photo
    }

    // Drop the keyboard focus before leaving the screen
    val spacings = OsMaterialTheme.getSpacings(currentComposer)
    // Clears focus first, so the keyboard is dropped before the back dialog is asked for.
    BackHandler {
        focusManager.clearFocus()
        onNavigateToPrevious()
    }

    // The vertical scroll lets the form move when it is taller than the space left, such as with
    // the keyboard open.
    Column(
        modifier = modifier
            .padding(horizontal = spacings.spacing4.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        VerticalSpacer(spacings.spacing10.dp)

        // The same dimension sets both the modifier size and the size argument. The picture cannot
        // be clicked while a photo is uploading.
        ProfilePicture(
            modifier = Modifier.size(dimensionResource(R.dimen.user_profile_profile_big_picture_size)),
            state = state.profile.profileImage,
            isEnabled = !state.isPhotoUploading,
            isEditable = false,
            size = dimensionResource(R.dimen.user_profile_profile_big_picture_size),
            onClick = onPictureClicked,
        )

        VerticalSpacer(spacings.spacing2.dp)

        // Whether it is enabled comes only from the view state's isChangePhotoEnabled flag.
        OsButton(
            text = stringResource(id = changePhotoKey),
            modifier = Modifier.height(dimensionResource(R.dimen.button_medium_height)),
            enabled = state.isChangePhotoEnabled,
            onClick = changePhoto,
        )

        VerticalSpacer(spacings.spacing10.dp)

        // The field shows the local editedFirstName, which is updated before the text is
        // forwarded. The Next action moves focus down to the last-name field, and if moveFocus
        // throws, runCatching logs a warning instead of failing.
        OsTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The content type tags the field for autofill as a person's first name.
                    contentType = ContentType.PersonFirstName
                },
            hint = stringResource(id = R.string.user_profile_edit_name_placeholder),
            label = if (firstNameError == null) null else {
                {
                    // The error's string resource gets the current first-name length from the view
                    // state as its format argument. The red error styling, by contrast, follows
                    // isValidFirstName, not the errors list.
                    Text(
                        stringResource(
                            id = firstNameError.messageRes,
                            state.profile.firstName.length,
                        ),
                    )
                }
            },
            text = editedFirstName,
            isError = !state.isValidFirstName,
            onValueChange = {
                editedFirstName = it

                onFirstNameEdited(it)
            },
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            actions = KeyboardActions(
                onNext = {
                    runCatching { focusManager.moveFocus(FocusDirection.Down) }
                        .onFailure { Timber.w("Cannot move focus, reason = $it") }
                },
            ),
        )

        VerticalSpacer(spacings.spacing2.dp)

        // Mirrors the first-name field, but no imeAction is set and there is no keyboard action.
        OsTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentType = ContentType.PersonLastName
                },
            hint = stringResource(id = R.string.user_profile_edit_surname_placeholder),
            label = if (lastNameError == null) null else {
                {
                    // The length passed as the format argument is the last name's from the view
                    // state.
                    Text(
                        stringResource(
                            id = lastNameError.messageRes,
                            state.profile.lastName.length,
                        ),
                    )
                }
            },
            text = editedLastName,
            isError = !state.isValidLastName,
            onValueChange = {
                editedLastName = it

                onLastNameEdited(it)
            },
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
            ),
        )

        VerticalSpacer(spacings.spacing2.dp)
    }
}

/**
 * Renders the option sheet for either sheet type with the same wiring. Swiping it away and
 * pressing cancel both call onDismiss, and a tapped option goes to onOptionSelected.
 */
@Composable
private fun BottomSheet(
    sheet: UserProfileBottomSheet?,
    state: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Option) -> Unit,
) {
    // A null sheet, or any other type, falls to else and composes nothing.
    when (sheet) {
        is UserProfileBottomSheet.AddOptionsBottomSheet -> {
            OsMaterialOptionBottomSheet(
                options = sheet.options,
                sheetState = state,
                onSheetDismissed = onDismiss,
                onOptionClicked = onOptionSelected,
                onCancelClicked = onDismiss,
            )
        }

        is UserProfileBottomSheet.EditProfilePictureBottomSheet -> {
            OsMaterialOptionBottomSheet(
                options = sheet.options,
                sheetState = state,
                onSheetDismissed = onDismiss,
                onOptionClicked = onOptionSelected,
                onCancelClicked = onDismiss,
            )
        }

        else -> Unit
    }
}

/**
 * Renders EditScreen with a default EditViewState, with no view model or navigation.
 */
@Preview
@Composable
fun EditProfileScreenPreview() {
    OsMaterialTheme {
        EditScreen(
            state = EditViewState(),
            onNavigateToPrevious = {},
        )
    }
}
