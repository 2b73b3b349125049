/*
 * Holds one constant, KEY, fixed at zero, and nothing else.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews;

public abstract class UserReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
