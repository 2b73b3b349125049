package uk.co.norralio.validation.validator

import uk.co.norralio.validation.rule.MaxLengthRule
import uk.co.norralio.validation.rule.RegexRule
import uk.co.norralio.validation.rule.Rule

/** Checks [value] against the [rules] added since [begin]. */
class TextValidator<T : CharSequence>(private val value: T) {
    @JvmField
    val rules: MutableSet<Rule<T>> = linkedSetOf()

    /** Starts a new set of rules. */
    fun begin() = rules.clear()

    fun maxLength(maxLength: Int) {
        rules.add(MaxLengthRule(maxLength))
    }

    fun regex(pattern: String) {
        rules.add(RegexRule(pattern))
    }

    fun validate(): Result = rules.firstOrNull { !it.isValid(value) }?.let { Result.Failure(it) } ?: Result.Success
}
