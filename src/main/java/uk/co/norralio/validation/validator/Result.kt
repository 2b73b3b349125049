package uk.co.norralio.validation.validator

import uk.co.norralio.validation.rule.Rule

/** What a validation found: every rule met, or the first rule that was not. */
sealed class Result {
    data object Success : Result()

    data class Failure(val rule: Rule<*>) : Result()
}
