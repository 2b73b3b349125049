package uk.co.norralio.validation

import uk.co.norralio.validation.validator.Result
import uk.co.norralio.validation.validator.TextValidator

/** Validates this text against the rules that [rules] adds. */
fun <T : CharSequence> T.validate(rules: TextValidator<T>.() -> Unit): Result =
    TextValidator(this).apply { begin(); rules() }.validate()
