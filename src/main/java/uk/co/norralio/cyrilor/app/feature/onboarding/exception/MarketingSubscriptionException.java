/*
 * Unchecked exception with only the default constructor, so it carries no message.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.exception;

public final class MarketingSubscriptionException extends RuntimeException {
}
