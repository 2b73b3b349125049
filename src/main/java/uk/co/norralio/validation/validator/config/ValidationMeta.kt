package uk.co.norralio.validation.validator.config

/** The limits and patterns of the account forms. */
object ValidationMeta {
    const val EMAIL_PATTERN = "[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"

    const val NAME_MAX_LENGTH = 50

    /** At least 8 characters, with upper and lower case letters and a number (onboarding_password_hint). */
    const val PASSWORD_REGEX = "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}"

    const val PASSWORD_MAX_LENGTH = 64
}
