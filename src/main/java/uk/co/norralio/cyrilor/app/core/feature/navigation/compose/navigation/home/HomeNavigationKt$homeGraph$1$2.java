/*
 * Renders the last-opened screen with a LastOpenedViewModel scoped to the back stack entry of the
 * parent graph's route. It falls back to the local ViewModelStoreOwner when the parent has no
 * route. A RuntimeException from the back stack lookup first closes the two groups opened for that
 * lookup, then is rethrown to the outer catch, which stores it as a Result failure. That failure
 * is logged, and a model from the local owner, resolved after the try, replaces it.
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

import androidx.lifecycle.ViewModelProvider;

import cameraimages.ToStringHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel;

final class HomeNavigationKt$homeGraph$1$2
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Set once at construction and read only for getBackStackEntry with the parent graph's route.
     */
    public final NavHostController $navController;

    public HomeNavigationKt$homeGraph$1$2(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    /**
     * Returns Unit after emitting LastOpenedScreen; the Integer argument is only handed to
     * ToStringHelper.addParams.
     */
    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry entry, Composer composer, Integer obj4) {
        ToStringHelper.addParams((Number) obj4, animatedContentScope, "$this$animatedComposable", entry, "entry");
        NavController navController = this.$navController;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.startReplaceGroup(-659528087);
        gapComposer.startReplaceGroup(1848672273);
        // Prefer the view model scoped to the back stack entry of the parent graph's route,
        // falling back to the local owner
        Object sharedViewModel;
        try {
            // No parent graph means a null route, so the lookup is skipped and the local-owner
            // branch supplies the model.
            NavDestination destination = entry.getDestination().getParent();
            sharedViewModel = null;
            String route;
            if (destination != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            gapComposer.startReplaceGroup(1848673644);
            if (route != null) {
                gapComposer.startReplaceGroup(5004770);
                // The lookup is remembered per entry. It runs on the first composition, while the
                // slot holds Composer.Companion.getEmpty(), and again only when changed(entry) is
                // true, so recompositions with the same entry reuse the stored entry.
                boolean changed = gapComposer.changed(entry);
                Object remembered = gapComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    try {
                        // getBackStackEntry throws IllegalArgumentException when no entry with
                        // this route is on the back stack, which sends control to the catch just
                        // below.
                        remembered = navController.getBackStackEntry(route);
                    } catch (RuntimeException e) {
                        // This closes the lookup group and the route group it sits in before
                        // rethrowing. Only the two outer groups are then still open, and the end
                        // calls after the outer catch and before the screen close them.
                        gapComposer.endReplaceGroup();
                        gapComposer.endReplaceGroup();
                        throw e;
                    }
                    gapComposer.updateRememberedValue(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.endReplaceGroup();
                gapComposer.startReplaceableGroup(1890788296);
                // The Hilt factory and default creation extras come from the parent entry, so the
                // model lives in that entry's ViewModelStore.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                sharedViewModel = ViewModelKt.viewModel(LastOpenedViewModel.class, parentEntry, null, factory, extras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
            gapComposer.startReplaceGroup(1848672829);
            // Still null only when the parent had no route; a throw above goes to the catch and
            // skips this block.
            if (sharedViewModel == null) {
                gapComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                sharedViewModel = ViewModelKt.viewModel(LastOpenedViewModel.class, owner, null, factory, extras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
        } catch (Throwable t) {
            // The rethrown lookup error, or any other throwable, such as a missing local owner
            // inside the try, is stored as a Result failure in the same variable as a resolved
            // model.
            sharedViewModel = ResultKt.createFailure(t);
        }
        gapComposer.endReplaceGroup();
        Throwable error = sharedViewModel instanceof Result.Failure ? ((Result.Failure) sharedViewModel).exception : null;
        if (error != null) {
            Timber.e(ToStringHelper.add("Cannot resolve shared view model, reason = ", error));
        }
        // The local-owner model is resolved on every call, whether or not the try succeeded, and
        // is used only when the try ended in a failure.
        gapComposer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        gapComposer.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModel localViewModel = ViewModelKt.viewModel(LastOpenedViewModel.class, owner, null, factory, extras, composer, 0, 0);
        gapComposer.endReplaceableGroup();
        gapComposer.endReplaceableGroup();
        // Example: the parent route is not on the back stack, so the lookup throws, the groups are
        // closed and the error rethrown, the catch stores a failure, it is logged, and here the
        // local model replaces it.
        if (sharedViewModel instanceof Result.Failure) {
            sharedViewModel = localViewModel;
        }
        gapComposer.endReplaceGroup();
        // The default mask 0 means LastOpenedScreen uses the model passed here rather than any
        // default of its own.
        LastOpenedScreenKt.LastOpenedScreen((LastOpenedViewModel) ((ViewModel) sharedViewModel), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
