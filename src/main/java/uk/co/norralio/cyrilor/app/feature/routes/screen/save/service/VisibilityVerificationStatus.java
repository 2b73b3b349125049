/*
 * Gives two visibility check outcomes, AllAvailable and NameTooShortForPublicRoute. Each is
 * exposed as a shared INSTANCE under VerificationStatus and carries no data beyond its type.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.service;

public abstract class VisibilityVerificationStatus extends VerificationStatus {
    public static final class NameTooShortForPublicRoute extends VisibilityVerificationStatus {
        public static final NameTooShortForPublicRoute INSTANCE = new NameTooShortForPublicRoute();
    }

    public static final class AllAvailable extends VisibilityVerificationStatus {
        public static final AllAvailable INSTANCE = new AllAvailable();
    }
}
