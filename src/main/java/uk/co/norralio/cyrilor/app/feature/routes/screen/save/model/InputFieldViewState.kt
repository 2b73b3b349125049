package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.InputError

/** A save-sheet input field: its text and the error shown under it (InputError.None for none). */
data class InputFieldViewState(val text: String, val inputError: InputError)
