/*
 * Applies a typed first or last name to the edit state, and both functions work the same way. The
 * caller passes in the error set, already checked, and it replaces the state's errors. Validity of
 * a name depends only on its own error type.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError

fun EditViewState.firstNameChanged(
    viewModel: EditProfileViewModel,
    name: String,
    errors: Set<EditProfileError>,
): EditViewState {
    val firstName = name
    val profile = profile.copy(
        firstName = firstName,
    )
    // A LastName error alone leaves the first name valid, yet it still disables save.
    val isValidFirstName = errors.filterIsInstance<EditProfileError.FirstName>().isEmpty()
    // Save needs no errors of any kind and a profile differing from viewModel.originalProfile. Typing
    // the original name back disables it again.
    val isSaveButtonEnabled = errors.isEmpty() && viewModel.originalProfile != profile
    return copy(
        profile = profile,
        isValidFirstName = isValidFirstName,
        isSaveButtonEnabled = isSaveButtonEnabled,
        errors = errors,
    )
}

fun EditViewState.lastNameChanged(
    viewModel: EditProfileViewModel,
    name: String,
    errors: Set<EditProfileError>,
): EditViewState {
    val lastName = name
    val profile = profile.copy(
        lastName = lastName,
    )
    // Valid only when no LastName error is present; a FirstName error alone still disables save.
    val isValidLastName = errors.filterIsInstance<EditProfileError.LastName>().isEmpty()
    val isSaveButtonEnabled = errors.isEmpty() && viewModel.originalProfile != profile
    return copy(
        profile = profile,
        isValidLastName = isValidLastName,
        isSaveButtonEnabled = isSaveButtonEnabled,
        errors = errors,
    )
}
