@file:OptIn(ExperimentalMaterial3Api::class)

package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.profile.ProfilePicture
import uk.co.norralio.material.compose.VerticalSpacer
import uk.co.norralio.material.compose.button.PrimaryButton
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.theme.OsAppTheme
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.material.utils.SystemBackHandler
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet

@Composable
fun EditProfileScreen() {
    Screen {
        val viewModel: EditProfileViewModel = hiltViewModel()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Null means no sheet is shown; the sheet is composed only while this holds a value.
        var sheet by remember { mutableStateOf<UserProfileBottomSheet?>(null) }
        // Skipping the partially expanded state makes show() open the sheet fully at once.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        val scope = rememberCoroutineScope()

        with(viewModel) {
            // The button and the picture share this lambda, so both open the same options: change
            // photo offered, delete left out.
            val openPhotoOptions: () -> Unit = {
                scope.launch {
                    // The sheet content is set before show() suspends, so the bottom sheet has its
                    // options in place when it animates in.
                    sheet = UserProfileBottomSheet.AddOptionsBottomSheet(
                        options = profileOptions(
                            hasDeleteAction = false,
                            hasChangePhotoAction = true,
                        ),
                    )
                    sheetState.show()
                }
            }

            EditScreen(
                state = state,
                changePhoto = openPhotoOptions,
                onPictureClicked = openPhotoOptions,
                onFirstNameEdited = {
                    editFirstName(it)
                },
                onLastNameEdited = {
                    editLastName(it)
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
                        // The sheet is hidden first and only then cleared; clearing it first would
                        // take the sheet out of composition before its hide animation could run.
                        sheetState.hide()
                        sheet = null
                    }
                },
                onOptionSelected = { options ->
                    when (options) {
                        is Option.DeletePhoto -> {
                            // Only DeletePhoto starts an action here; every other option just
                            // closes the sheet below.
                            deletePhoto()
                        }

                        else -> Unit
                    }

                    scope.launch {
                        sheetState.hide()
                        sheet = null
                    }
                },
            )
        }
    }
}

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
    // Keyed on the profile's first name, so the local text survives configuration changes and is
    // reset whenever a different first name arrives in the state.
    var editedFirstName by rememberSaveable(state.profile.firstName) { mutableStateOf(state.profile.firstName) }
    var editedLastName by rememberSaveable(state.profile.lastName) { mutableStateOf(state.profile.lastName) }
    // Only the first error of each type is shown under its field; any further errors of that type
    // are ignored.
    val firstNameError = state
        .errors
        .filterIsInstance<EditProfileError.FirstName>()
        .firstOrNull()
    val lastNameError = state
        .errors
        .filterIsInstance<EditProfileError.LastName>()
        .firstOrNull()

    // The button reads "change" when a picture exists and "upload" otherwise.
    val changePhotoKey = if (state.profile.hasPicture) {
        R.string.user_profile_edit_change_photo
    } else {
        R.string.user_profile_edit_upload_photo
    }

    // Drop the keyboard focus before leaving the screen
    SystemBackHandler {
        focusManager.clearFocus()
        onNavigateToPrevious()
    }

    Column(
        modifier = modifier
            .padding(horizontal = OsMaterialTheme.spacings.medium)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = CenterHorizontally,
    ) {
        VerticalSpacer(OsMaterialTheme.spacings.xxxLarge)

        ProfilePicture(
            modifier = Modifier.size(dimensionResource(R.dimen.user_profile_profile_big_picture_size)),
            resolver = state.profile.profileImage,
            isEditable = false,
            isLoading = state.isPhotoUploading,
            iconSize = dimensionResource(R.dimen.user_profile_profile_big_icon_size),
            onClick = onPictureClicked,
        )

        VerticalSpacer(OsMaterialTheme.spacings.xSmall)

        PrimaryButton(
            text = stringResource(id = changePhotoKey),
            enabled = state.isChangePhotoEnabled,
            height = dimensionResource(R.dimen.button_medium_height),
            textStyle = OsMaterialTheme.typography.text.body.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = OsMaterialTheme.typography.sizes.bodyLineHeight,
            ),
            contentPadding = PaddingValues(
                start = OsMaterialTheme.spacings.small,
                top = OsMaterialTheme.spacings.xxSmall,
                end = OsMaterialTheme.spacings.small,
                bottom = OsMaterialTheme.spacings.xxSmall,
            ),
            ctaClicked = changePhoto,
        )

        VerticalSpacer(OsMaterialTheme.spacings.xxxLarge)

        // Next on the keyboard moves focus down to the last name field; if focus cannot move, the
        // failure is logged instead of thrown.
        OsTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentType = ContentType.PersonFirstName
                },
            labelText = stringResource(id = R.string.user_profile_edit_name_placeholder),
            supportText = firstNameError?.let {
                // The message is formatted with the length of the name held in the state, not the
                // text in the field.
                stringResource(
                    id = it.messageRes,
                    state.profile.firstName.length,
                )
            },
            input = editedFirstName,
            enabled = !state.isValidFirstName,
            onValueChanged = {
                editedFirstName = it

                onFirstNameEdited(it)
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    runCatching { focusManager.moveFocus(FocusDirection.Down) }
                        .onFailure { Timber.w("Cannot move focus, reason = $it") }
                },
            ),
        )

        VerticalSpacer(OsMaterialTheme.spacings.xSmall)

        // No IME action is set here, so this last field leaves the keyboard's default action in
        // place.
        OsTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentType = ContentType.PersonLastName
                },
            labelText = stringResource(id = R.string.user_profile_edit_surname_placeholder),
            supportText = lastNameError?.let {
                stringResource(
                    id = it.messageRes,
                    state.profile.lastName.length,
                )
            },
            input = editedLastName,
            enabled = !state.isValidLastName,
            onValueChanged = {
                editedLastName = it

                onLastNameEdited(it)
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
            ),
        )

        VerticalSpacer(OsMaterialTheme.spacings.xSmall)
    }
}

@Composable
private fun BottomSheet(
    sheet: UserProfileBottomSheet?,
    state: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Option) -> Unit,
) {
    // Both sheet types are wired the same way, so cancelling or dismissing either runs onDismiss;
    // a null sheet composes nothing.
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

@Preview
@Composable
fun EditProfileScreenPreview() {
    OsAppTheme {
        // The preview relies on the default view state and the empty default callbacks.
        EditScreen(
            state = EditViewState(),
            onNavigateToPrevious = {},
        )
    }
}
