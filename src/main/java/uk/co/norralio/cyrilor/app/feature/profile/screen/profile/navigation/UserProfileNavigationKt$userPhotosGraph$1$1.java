/*
 * Builds the photos-list destination content as a Function4 that holds the NavHostController it
 * was created with. invoke opens nested composer groups and tries to get a UserPhotosViewModel
 * from an owner chosen by the parent graph's route. Any Throwable from that attempt is wrapped in
 * a kotlin Result.Failure, logged through Timber, and replaced by the instance from
 * LocalViewModelStoreOwner. The chosen view model is then handed to UserPhotosScreen. Start and
 * end group calls must stay paired on every path, including the exception paths.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel;

/**
 * Destination content for the photos list. It resolves a UserPhotosViewModel from the back stack
 * entry of the parent graph's route, and falls back to the local owner if that lookup
 * fails.
 */
final class UserProfileNavigationKt$userPhotosGraph$1$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Set at construction and read only to look up the back stack entry for the parent route.
     */
    public final NavHostController $navController;

    public UserProfileNavigationKt$userPhotosGraph$1$1(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Unit invoke(AnimatedContentScope obj, NavBackStackEntry navBackStackEntry, Composer composer, Integer obj4) {
        // Only the back stack entry and the composer are read. The
        // AnimatedContentScope and the Integer argument are ignored.
        NavController navController = this.$navController;
        // The cast runs before any group is opened and outside the try, so a Composer that is not
        // a GapComposer makes invoke throw ClassCastException at once.
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.startReplaceGroup(-659528087);
        $composer2.startReplaceGroup(1848672273);
        Object sharedViewModelResult;
        try {
            // Any exception from here to the end of the try, including from getDestination(), is
            // caught below and turned into a Result.Failure instead of escaping.
            NavDestination destination = navBackStackEntry.getDestination().getParent();
            sharedViewModelResult = null;
            String route;
            if (destination != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            $composer2.startReplaceGroup(1848673644);
            // Prefer the view model scoped to the entry of the parent graph's route (shared by the gallery and the photo)
            if (route != null) {
                $composer2.startReplaceGroup(5004770);
                boolean invalid$iv = $composer2.changed(navBackStackEntry);
                Object it = $composer2.rememberedValue();
                // The route lookup runs again only when invalid$iv is true or the stored value is
                // Composer.Companion.getEmpty(). Otherwise the value returned by rememberedValue() is
                // reused as the entry.
                if (invalid$iv || it == Composer.Companion.getEmpty()) {
                    try {
                        // NavController.getBackStackEntry throws IllegalArgumentException when no
                        // entry with that route is on the back stack, for example after the parent
                        // graph has been popped.
                        it = navController.getBackStackEntry(route);
                    } catch (RuntimeException e) {
                        // At this point four groups are open. These two calls close the two
                        // innermost ones before the rethrow. The outer catch closes none, so the
                        // end call after the catch and the final one before the screen call leave
                        // the composer balanced.
                        $composer2.endReplaceGroup();
                        $composer2.endReplaceGroup();
                        throw e;
                    }
                    $composer2.updateRememberedValue(it);
                }
                NavBackStackEntry it2 = (NavBackStackEntry) it;
                $composer2.endReplaceGroup();
                $composer2.startReplaceableGroup(1890788296);
                // Hilt's factory is built for the parent entry, so the view model lives in that
                // entry's ViewModelStore for as long as the entry stays on the back stack.
                ViewModelProvider.Factory sharedFactory = HiltViewModelKt.createHiltViewModelFactory(it2, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras = it2 != null ? it2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key the ViewModelStore entry is keyed by the class alone, so each
                // call with the same owner returns the instance created first.
                sharedViewModelResult = ViewModelKt.viewModel(UserPhotosViewModel.class, it2, null, sharedFactory, extras, $composer2, 0, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1848672829);
            // This branch is reached only when the parent graph or its route is null. The view
            // model then comes from the LocalViewModelStoreOwner.
            if (sharedViewModelResult == null) {
                $composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 0);
                if (owner == null) {
                    // Inside the try this becomes a Result.Failure. The same missing owner then
                    // throws again at the unguarded lookup below, and that exception leaves
                    // invoke.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras2 = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Scoped to the owner that the surrounding composition provides, so this instance
                // is not shared through the parent graph's entry.
                sharedViewModelResult = ViewModelKt.viewModel(UserPhotosViewModel.class, owner, null, factory, extras2, $composer2, 0, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceGroup();
        } catch (Throwable th) {
            // The failure is stored in the same Object variable as a real view model, so the later
            // instanceof checks tell the two apart.
            sharedViewModelResult = ResultKt.createFailure(th);
        }
        $composer2.endReplaceGroup();
        Throwable exception = sharedViewModelResult instanceof Result.Failure ? ((Result.Failure) sharedViewModelResult).exception : null;
        if (exception != null) {
            // Only the exception's toString() goes into the message; the Throwable itself is not
            // passed to Timber.
            Timber.e("Cannot resolve shared view model, reason = " + exception);
        }
        $composer2.startReplaceableGroup(1890788296);
        // This lookup runs on every call, even when the shared view model was found. When the
        // route was null it asks the same owner for the same class with a null key as the fallback
        // branch, so both calls return one stored instance.
        ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 0);
        if (owner2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, $composer2, 0);
        $composer2.startReplaceableGroup(1729797275);
        CreationExtras extras3 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel$iv = ViewModelKt.viewModel(UserPhotosViewModel.class, owner2, null, factory2, extras3, $composer2, 0, 0);
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // Example: if getBackStackEntry threw, sharedViewModelResult is a Failure and viewModel$iv
        // is used. If the lookup succeeded, the parent-scoped instance is kept and viewModel$iv is
        // discarded.
        ViewModel userPhotosViewModel = (ViewModel) (sharedViewModelResult instanceof Result.Failure ? viewModel$iv : sharedViewModelResult);
        $composer2.endReplaceGroup();
        // Both sources request UserPhotosViewModel.class, so the cast holds whichever one was
        // chosen.
        UserPhotosScreenKt.UserPhotosScreen((UserPhotosViewModel) userPhotosViewModel, $composer2, 0);
        return Unit.INSTANCE;
    }
}
