/*
 * Holds two composable lambdas that each lay out several input fields in a padded column, one
 * field per fixed view state, so the empty, filled and error renderings appear side by side. Every
 * field gets an InputFieldViewState with hardcoded text and error and an empty onTextChange, so
 * typing changes nothing and no caller state is read or written. The name lambda shows one
 * error-free state and three NameError cases; the description lambda shows two error-free states
 * and one DescriptionError case.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState

object ComposableSingletons {
    @Suppress("ktlint:standard:property-naming")
    private object RouteNameInputFieldKt {
        /**
         * Set once when the object initializes; each invocation builds all four fields again from
         * the same constant states.
         */
        val routeNameLambda =
            @Composable {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    RouteNameInputField(
                        viewState = InputFieldViewState(text = "", inputError = InputError.None.INSTANCE),
                        onTextChange = {},
                    )

                    // Text is present, yet NameNotAdded is still set, because the view state takes
                    // the error as given rather than deriving it from the text.
                    RouteNameInputField(
                        viewState = InputFieldViewState(
                            text = "Incorrect name",
                            inputError = NameError.NameNotAdded,
                        ),
                        onTextChange = {},
                    )

                    // The error's two values are fixed literals, not computed from the length of
                    // the text shown.
                    RouteNameInputField(
                        viewState = InputFieldViewState(
                            text = "Super long name",
                            inputError = NameError.MaxCharacters(5, 6),
                        ),
                        onTextChange = {},
                    )

                    // A one-character name paired with MinCharactersPublic built from its default
                    // arguments.
                    RouteNameInputField(
                        viewState = InputFieldViewState(
                            text = "A",
                            inputError = NameError.MinCharactersPublic(),
                        ),
                        onTextChange = {},
                    )
                }
            }
    }

    @Suppress("ktlint:standard:property-naming")
    private object RouteDescriptionInputFieldKt {
        val routeDescriptionLambda =
            @Composable {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The empty and the filled error-free descriptions that follow allow the two
                    // renderings without an error to be compared.
                    RouteDescriptionInputField(
                        viewState = InputFieldViewState(
                            text = "",
                            inputError = InputError.None.INSTANCE,
                        ),
                        onTextChange = {},
                    )

                    RouteDescriptionInputField(
                        viewState = InputFieldViewState(
                            text = "No error",
                            inputError = InputError.None.INSTANCE,
                        ),
                        onTextChange = {},
                    )

                    // As with the name field, the error values here are fixed and independent of
                    // the text.
                    RouteDescriptionInputField(
                        viewState = InputFieldViewState(
                            text = "Incorrect name",
                            inputError = DescriptionError.MaxCharacters(50, 56),
                        ),
                        onTextChange = {},
                    )
                }
            }
    }
}
