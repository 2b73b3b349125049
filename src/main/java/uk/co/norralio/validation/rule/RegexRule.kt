package uk.co.norralio.validation.rule

/** The whole text matches [pattern]. */
class RegexRule<T : CharSequence>(pattern: String) : Rule<T> {
    private val regex = Regex(pattern)

    override fun isValid(value: T): Boolean = regex.matches(value)
}
