/*
 * Gives four name check outcomes under VerificationStatus: Correct, TooLong, Empty and
 * TooShortForPublic. Each is exposed as a shared INSTANCE, and none carries any data beyond its
 * type.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.service;

public abstract class NameVerificationStatus extends VerificationStatus {
    public static final class Correct extends NameVerificationStatus {
        public static final Correct INSTANCE = new Correct();
    }

    public static final class TooLong extends NameVerificationStatus {
        public static final TooLong INSTANCE = new TooLong();
    }

    public static final class Empty extends NameVerificationStatus {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class TooShortForPublic extends NameVerificationStatus {
        public static final TooShortForPublic INSTANCE = new TooShortForPublic();
    }
}
