/*
 * Holds an optional image url, title and description as one immutable view state.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.model

data class NewsletterViewState(
    val imageUrl: String?,
    val title: String?,
    val description: String?,
)
