package uk.co.norralio.analytics.optin

/**
 * The analytics opt-in setup that the opt-in use cases carry alongside the analytics preferences.
 */
class OptInConfig
