/*
 * Builds the single-photo destination content, using the same view model resolution as the
 * photos-list destination, and passes the result to SinglePhotoScreen. invoke asks for
 * UserPhotosViewModel from the parent graph's back stack entry, found through the captured
 * NavHostController. While that entry exists, both destinations get one instance from its
 * ViewModelStore. With no parent route, the LocalViewModelStoreOwner is used instead. Any
 * Throwable during resolution becomes a kotlin Result.Failure, is logged through Timber and is
 * replaced by the local-owner instance. Composer groups must open and close in the same order on
 * every path.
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

import uk.co.norralio.cyrilor.app.feature.profile.screen.photo.UserSinglePhotoScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel;

final class UserProfileNavigationKt$userPhotosGraph$1$2 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The only state, read on each invoke to look up the parent route's entry.
     */
    public final NavHostController $navController;

    public UserProfileNavigationKt$userPhotosGraph$1$2(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Unit invoke(AnimatedContentScope obj, NavBackStackEntry navBackStackEntry, Composer composer, Integer obj4) {
        // Only the back stack entry and the composer are read. The other two
        // arguments are ignored.
        NavController navController = this.$navController;
        // Cast outside the try, so a Composer that is not a GapComposer throws ClassCastException
        // before any group starts.
        GapComposer $composer2 = (GapComposer) composer;
        $composer2.startReplaceGroup(-659528087);
        $composer2.startReplaceGroup(1848672273);
        Object sharedViewModelResult;
        try {
            // Only the immediate parent is checked. Graphs further up are never searched, so the
            // shared owner is always the closest enclosing graph's entry.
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
                // Composer.Companion.getEmpty(). Otherwise the earlier entry is reused.
                if (invalid$iv || it == Composer.Companion.getEmpty()) {
                    try {
                        // Throws IllegalArgumentException when no back stack entry matches the
                        // route. That exception reaches the handler below.
                        it = navController.getBackStackEntry(route);
                    } catch (RuntimeException e) {
                        // Closes the two innermost of the four open groups before rethrowing. The
                        // end call after the outer catch and the last one before the screen call
                        // close the other two.
                        $composer2.endReplaceGroup();
                        $composer2.endReplaceGroup();
                        throw e;
                    }
                    $composer2.updateRememberedValue(it);
                }
                NavBackStackEntry it2 = (NavBackStackEntry) it;
                $composer2.endReplaceGroup();
                $composer2.startReplaceableGroup(1890788296);
                // The factory and the store both belong to the parent entry, which is what lets
                // the list destination and this one reach the same instance.
                ViewModelProvider.Factory sharedFactory = HiltViewModelKt.createHiltViewModelFactory(it2, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras = it2 != null ? it2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // A null key keys the stored view model by class alone, so repeated calls with
                // this owner return the first instance.
                sharedViewModelResult = ViewModelKt.viewModel(UserPhotosViewModel.class, it2, null, sharedFactory, extras, $composer2, 0, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1848672829);
            // Still null only when route was null, because the shared branch either assigns a view
            // model or throws.
            if (sharedViewModelResult == null) {
                $composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 0);
                if (owner == null) {
                    // Turned into a Result.Failure by the catch, but the unguarded owner lookup
                    // below then throws the same error out of invoke.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras2 = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                sharedViewModelResult = ViewModelKt.viewModel(UserPhotosViewModel.class, owner, null, factory, extras2, $composer2, 0, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceGroup();
        } catch (Throwable th) {
            // Keeps the Throwable in the same variable as a view model would be, which the
            // instanceof checks below rely on.
            sharedViewModelResult = ResultKt.createFailure(th);
        }
        $composer2.endReplaceGroup();
        Throwable exception = sharedViewModelResult instanceof Result.Failure ? ((Result.Failure) sharedViewModelResult).exception : null;
        if (exception != null) {
            // Logs only the exception's string form, without its stack trace.
            Timber.e("Cannot resolve shared view model, reason = " + exception);
        }
        $composer2.startReplaceableGroup(1890788296);
        // Evaluated on every call, whether or not the shared lookup succeeded; its result matters
        // only after a failure.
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
        // Example: a missing parent entry makes sharedViewModelResult a Failure, so the
        // local-owner instance is shown; otherwise the parent-scoped instance wins.
        ViewModel viewModel = (ViewModel) (sharedViewModelResult instanceof Result.Failure ? viewModel$iv : sharedViewModelResult);
        $composer2.endReplaceGroup();
        // Both sources request UserPhotosViewModel.class, so this cast holds in either case.
        UserSinglePhotoScreenKt.SinglePhotoScreen((UserPhotosViewModel) viewModel, $composer2, 0);
        return Unit.INSTANCE;
    }
}
