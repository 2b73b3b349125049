/*
 * Declares an empty final class with no declared fields or methods.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

public final class SocialLoginToast {
}
