/*
 * Welcome bar data; firstName may be null, and onSettingsClick carries the settings action as a
 * plain lambda.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.material.component.profile.ImageState

data class WelcomeBarState(
    val welcomeText: Int,
    val firstName: String?,
    val profilePicture: ImageState,
    val isPremium: Boolean,
    val onSettingsClick: () -> Unit,
)
