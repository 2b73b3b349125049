/*
 * Gives two description check outcomes, Correct and TooLong. Each is exposed as a shared INSTANCE
 * and extends the common VerificationStatus base.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.service;

public abstract class DescriptionVerificationStatus extends VerificationStatus {
    public static final class Correct extends DescriptionVerificationStatus {
        public static final Correct INSTANCE = new Correct();
    }

    public static final class TooLong extends DescriptionVerificationStatus {
        public static final TooLong INSTANCE = new TooLong();
    }
}
