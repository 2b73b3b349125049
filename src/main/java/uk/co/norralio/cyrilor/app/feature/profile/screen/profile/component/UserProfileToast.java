package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component;

public final class UserProfileToast {
    public UserProfileToast() {
    }

    /**
     * The int argument is never read, so both constructors build identical objects.
     */
    public UserProfileToast(int ignored) {
    }
}
