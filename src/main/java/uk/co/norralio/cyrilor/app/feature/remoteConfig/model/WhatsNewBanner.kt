package uk.co.norralio.cyrilor.app.feature.remoteConfig.model

/**
 * A what's-new banner of the feature configuration: [internalName] identifies it (its shown and
 * dismissed state is remembered under it), its [title] and [description] tell the news, and its
 * button, [buttonText], opens [buttonLink] (an app link or a web page).
 */
data class WhatsNewBanner(
    val internalName: String,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val buttonLink: String = "",
)
