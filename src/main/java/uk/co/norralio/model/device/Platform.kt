package uk.co.norralio.model.device

/**
 * The platform an application runs on, as the app's own model names it.
 */
enum class Platform {
    Android,
    iOS,
    Web,
    Other,
    Unspecified,
}
