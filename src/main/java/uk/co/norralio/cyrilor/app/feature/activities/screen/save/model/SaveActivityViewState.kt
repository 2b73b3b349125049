/*
 * Holds what the save-activity form shows: a title as an Int, save flags, preformatted distance,
 * time and speed strings, the entered name and description, and per-field errors.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save.model

import uk.co.norralio.model.core.characterictics.ActivityType

data class SaveActivityViewState(
    val title: Int,
    val saveEnabled: Boolean,
    val isSaveInProgress: Boolean,
    val activity: ActivityType,
    val elapsedDistance: String,
    val elapsedTime: String,
    val speed: String,
    val name: String,
    val description: String,
    val nameError: SaveActivityViewState.ValidationError?,
    val notesError: SaveActivityViewState.ValidationError?
) {
    sealed class ValidationError {
        object NameRequired : ValidationError()
        /**
         * Pairs the text's count with the allowed maximum.
         */
        data class TextTooLong(val count: Int, val maximum: Int) : ValidationError()
    }
}
