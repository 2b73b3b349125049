package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity;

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

import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;

/**
 * Destination content for the activity overview screen. It keeps the nav host controller so the
 * ActivityOverviewViewModel can be scoped to the back stack entry of the current route rather than
 * only to the local owner.
 */
final class SingleActivityNavigationKt$singleActivityGraph$1$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController $navController;

    public SingleActivityNavigationKt$singleActivityGraph$1$1(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override
    public final Unit invoke(AnimatedContentScope obj, NavBackStackEntry obj2, Composer obj3, Integer obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ToStringHelper.addParams((Number) obj4, animatedContentScope, "$this$animatedComposable", entry, "entry");
        NavController navController = this.$navController;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-659528087);
        gapComposer.c0(1848672273);
        // Prefer the view model scoped to the back stack entry of the destination's route,
        // falling back to the local owner
        Object sharedViewModel;
        // Everything up to the catch may throw, including the missing-owner check below. Any
        // throwable is caught, so a failed lookup does not stop the screen from rendering.
        try {
            NavDestination destination = entry.b.c;
            sharedViewModel = null;
            String route;
            if (destination != null) {
                route = destination.b.f;
            } else {
                route = null;
            }
            gapComposer.c0(1848673644);
            // A destination without a route skips the entry lookup. The model stays null, so the
            // local-owner branch below supplies it.
            if (route != null) {
                gapComposer.c0(5004770);
                boolean changed = gapComposer.g(entry);
                Object remembered = gapComposer.P();
                // The entry lookup is remembered. It is redone only when the incoming entry
                // changes or nothing has been stored yet, so recomposition keeps the same scoping
                // entry.
                if (changed || remembered == Composer.Companion.a) {
                    remembered = navController.b.h(route);
                    gapComposer.n0(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.r(false);
                gapComposer.d0(1890788296);
                HiltViewModelFactory factory = HiltViewModelKt.a(parentEntry, composer);
                gapComposer.d0(1729797275);
                // With no scoping entry, empty creation extras are used.
                CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.b;
                sharedViewModel = ViewModelKt.b(ActivityOverviewViewModel.class, parentEntry, null, factory, extras, composer);
                gapComposer.r(false);
                gapComposer.r(false);
            }
            gapComposer.r(false);
            gapComposer.c0(1848672829);
            if (sharedViewModel == null) {
                gapComposer.d0(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                // Inside the try this exception does not escape. It ends up as the failure value
                // handled after the catch.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
                gapComposer.d0(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.b;
                sharedViewModel = ViewModelKt.b(ActivityOverviewViewModel.class, owner, null, factory, extras, composer);
                gapComposer.r(false);
                gapComposer.r(false);
            }
            gapComposer.r(false);
        } catch (Throwable t) {
            sharedViewModel = ResultKt.a(t);
        }
        gapComposer.r(false);
        Throwable error = Result.a(sharedViewModel);
        if (error != null) {
            // The failure is only logged, and rendering continues with the local model.
            Timber.a.j(ToStringHelper.add("Cannot resolve shared view model, reason = ", error));
        }
        gapComposer.d0(1890788296);
        // This lookup runs on every pass, even after a successful shared lookup, and its result is
        // used only when the shared attempt failed. A missing owner here is outside the try and
        // does escape invoke.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
        gapComposer.d0(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.b;
        ViewModel localViewModel = ViewModelKt.b(ActivityOverviewViewModel.class, owner, null, factory, extras, composer);
        gapComposer.r(false);
        gapComposer.r(false);
        // A model from either branch of the try is kept. Only a caught failure is swapped for the
        // local model, which is what makes the cast below hold.
        if (sharedViewModel instanceof Result.Failure) {
            sharedViewModel = localViewModel;
        }
        gapComposer.r(false);
        ActivityOverviewScreenKt.ActivityOverviewScreen((ActivityOverviewViewModel) ((ViewModel) sharedViewModel), composer, 0);
        return Unit.a;
    }
}
