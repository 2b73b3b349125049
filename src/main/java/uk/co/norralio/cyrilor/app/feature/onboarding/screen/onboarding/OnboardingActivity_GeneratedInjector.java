/*
 * Declares an empty public interface with no methods or constants.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

public interface OnboardingActivity_GeneratedInjector {
}
