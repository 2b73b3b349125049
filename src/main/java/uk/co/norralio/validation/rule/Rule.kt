package uk.co.norralio.validation.rule

/** One condition that a value must meet. */
interface Rule<T> {
    fun isValid(value: T): Boolean
}
