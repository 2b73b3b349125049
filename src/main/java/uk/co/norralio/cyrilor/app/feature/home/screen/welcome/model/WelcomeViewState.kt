/*
 * Carries the bullets the welcome screen shows as one list.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model

internal data class WelcomeViewState(val bullets: List<WelcomeBullet>)
