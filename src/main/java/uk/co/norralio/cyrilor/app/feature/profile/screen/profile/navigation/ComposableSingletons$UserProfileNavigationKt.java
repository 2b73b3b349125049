/*
 * Holds five ready-made composable lambdas, one per profile-related screen. They are created once,
 * in the static initializer when the class is first used, and shared after that. Each field wraps
 * the stateless INSTANCE of one block class, together with its own integer and false.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$UserProfileNavigationKt {
    public static final ComposableLambdaImpl userProfileScreen;
    public static final ComposableLambdaImpl editProfileScreen;
    public static final ComposableLambdaImpl sharedRoutesScreen;
    public static final ComposableLambdaImpl userReviewsScreen;
    public static final ComposableLambdaImpl myActivitiesScreen;

    static {
        // Block classes do not follow field order: $2 goes to userProfileScreen and $1 to
        // myActivitiesScreen, so check these pairings when editing a field.
        ComposableSingletons$UserProfileNavigationKt$2 userProfileBlock = ComposableSingletons$UserProfileNavigationKt$2.INSTANCE;
        userProfileScreen = new ComposableLambdaImpl(-2077281903, false, userProfileBlock);
        ComposableSingletons$UserProfileNavigationKt$3 editProfileBlock = ComposableSingletons$UserProfileNavigationKt$3.INSTANCE;
        editProfileScreen = new ComposableLambdaImpl(-611889392, false, editProfileBlock);
        ComposableSingletons$UserProfileNavigationKt$4 sharedRoutesBlock = ComposableSingletons$UserProfileNavigationKt$4.INSTANCE;
        sharedRoutesScreen = new ComposableLambdaImpl(-734400121, false, sharedRoutesBlock);
        ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1 userReviewsBlock = ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1.INSTANCE;
        userReviewsScreen = new ComposableLambdaImpl(818687240, false, userReviewsBlock);
        // Unlike the other four blocks, this one calls a screen that also takes a view model
        // argument, which it leaves to its default.
        ComposableSingletons$UserProfileNavigationKt$1 myActivitiesBlock = ComposableSingletons$UserProfileNavigationKt$1.INSTANCE;
        myActivitiesScreen = new ComposableLambdaImpl(-1923192695, false, myActivitiesBlock);
    }
}
