package uk.co.norralio.validation.rule

/** The text is at most [maxLength] characters long. */
class MaxLengthRule<T : CharSequence>(private val maxLength: Int) : Rule<T> {
    override fun isValid(value: T): Boolean = value.length <= maxLength
}
