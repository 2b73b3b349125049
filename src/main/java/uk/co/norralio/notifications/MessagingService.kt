package uk.co.norralio.notifications

/**
 * The app's push-messaging service. No messaging SDK is in this build and nothing calls a member of
 * it; the log-out use case takes it as a dependency.
 */
interface MessagingService
