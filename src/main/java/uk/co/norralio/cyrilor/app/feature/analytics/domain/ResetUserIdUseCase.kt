package uk.co.norralio.cyrilor.app.feature.analytics.domain

/**
 * Resets the user id that analytics knows the user by. The analytics of this build keep no user id
 * (events carry the installation's device id only), so there is nothing to reset and no member is
 * called; the log-out use case takes it as a dependency.
 */
class ResetUserIdUseCase
