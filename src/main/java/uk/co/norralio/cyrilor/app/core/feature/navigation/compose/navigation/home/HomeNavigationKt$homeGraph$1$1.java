/*
 * Renders HomeScreen with a LastOpenedViewModel. It prefers a model built on the back stack entry
 * that navController.b.h returns for a route read through entry.b.c and destination.b.f. If that
 * route is null, it falls back to the owner returned by LocalViewModelStoreOwner.a. A throwable
 * during either attempt becomes a Result failure, whose Throwable is passed to Timber.a.j with a
 * message, and a model made from the local owner takes its place.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import cameraimages.ToStringHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel;

final class HomeNavigationKt$homeGraph$1$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Set once at construction; invoke reads it only through navController.b.h for the route
     * lookup.
     */
    public final NavHostController $navController;

    public HomeNavigationKt$homeGraph$1$1(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry entry, Composer composer, Integer obj4) {
        ToStringHelper.addParams((Number) obj4, animatedContentScope, "$this$composable", entry, "entry");
        NavController navController = this.$navController;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-659528087);
        gapComposer.c0(1848672273);
        // Prefer the view model scoped to the back stack entry of the destination's route,
        // falling back to the local owner
        Object sharedViewModel;
        try {
            // A null destination gives a null route, which skips the lookup and leaves
            // sharedViewModel null for the local-owner branch.
            NavDestination destination = entry.b.c;
            sharedViewModel = null;
            String route;
            if (destination != null) {
                route = destination.b.f;
            } else {
                route = null;
            }
            gapComposer.c0(1848673644);
            if (route != null) {
                gapComposer.c0(5004770);
                // The lookup result is stored through n0 and read back from P(). It is recomputed
                // only when g(entry) is true or P() returns Composer.Companion.a, so otherwise an
                // earlier result is reused.
                boolean changed = gapComposer.g(entry);
                Object remembered = gapComposer.P();
                if (changed || remembered == Composer.Companion.a) {
                    remembered = navController.b.h(route);
                    gapComposer.n0(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.r(false);
                gapComposer.d0(1890788296);
                // The factory, the extras and the owner argument of ViewModelKt.b all come from
                // the looked-up entry, not from the local owner.
                HiltViewModelFactory factory = HiltViewModelKt.a(parentEntry, composer);
                gapComposer.d0(1729797275);
                CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.b;
                sharedViewModel = ViewModelKt.b(LastOpenedViewModel.class, parentEntry, null, factory, extras, composer);
                gapComposer.r(false);
                gapComposer.r(false);
            }
            gapComposer.r(false);
            gapComposer.c0(1848672829);
            // Null here only when the route was null; a throw above jumps to the catch and skips
            // this block.
            if (sharedViewModel == null) {
                gapComposer.d0(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                if (owner == null) {
                    // Inside the try this throw becomes a Result failure, while the identical
                    // check after the catch throws out of invoke.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
                gapComposer.d0(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.b;
                sharedViewModel = ViewModelKt.b(LastOpenedViewModel.class, owner, null, factory, extras, composer);
                gapComposer.r(false);
                gapComposer.r(false);
            }
            gapComposer.r(false);
        } catch (Throwable t) {
            // The failure shares the Object variable with a resolved model, so the code after the
            // catch tells the two apart by type.
            sharedViewModel = ResultKt.a(t);
        }
        gapComposer.r(false);
        Throwable error = Result.a(sharedViewModel);
        if (error != null) {
            Timber.a.j(ToStringHelper.add("Cannot resolve shared view model, reason = ", error));
        }
        // The local-owner model is resolved on every call, even when the try succeeded, and it is
        // used only when the try ended in a failure.
        gapComposer.d0(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
        gapComposer.d0(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.b;
        ViewModel localViewModel = ViewModelKt.b(LastOpenedViewModel.class, owner, null, factory, extras, composer);
        gapComposer.r(false);
        gapComposer.r(false);
        // Example: navController.b.h throws for the route, the catch stores a failure, the error
        // is passed to Timber.a.j, and here the local model replaces it.
        if (sharedViewModel instanceof Result.Failure) {
            sharedViewModel = localViewModel;
        }
        gapComposer.r(false);
        // The cast holds because the variable now holds a model from ViewModelKt.b on every path
        // that reaches this line.
        HomeScreenKt.HomeScreen((LastOpenedViewModel) ((ViewModel) sharedViewModel), composer, 0);
        return Unit.a;
    }
}
