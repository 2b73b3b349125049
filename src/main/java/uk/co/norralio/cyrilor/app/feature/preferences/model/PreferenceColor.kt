package uk.co.norralio.cyrilor.app.feature.preferences.model

/**
 * The line colours a user can pick for routes and activities, stored as their hex [value]. OTHER
 * stands for any colour not in the list (e.g. one a route's GPX file brings).
 */
enum class PreferenceColor(val value: String) {
    BLACK("#000000"),
    RED("#E53935"),
    BLUE("#1E88E5"),
    GREEN("#43A047"),
    PURPLE("#8E24AA"),
    YELLOW("#FDD835"),
    OTHER(""),
    ;

    companion object {
        /**
         * The colour whose hex matches [value], with or without '#' and in any case; OTHER when
         * none does.
         */
        fun fromString(value: String?): PreferenceColor {
            val hex = value?.removePrefix("#")?.uppercase() ?: return OTHER
            return entries.firstOrNull { it != OTHER && it.value.removePrefix("#") == hex } ?: OTHER
        }
    }
}
