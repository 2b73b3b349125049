/*
 * Renders the activity overview map destination with an ActivityOverviewViewModel, resolved in the
 * same way as the overview destination. It prefers the back stack entry of the parent graph's
 * route and otherwise uses the local ViewModelStoreOwner. A missing back stack entry is handled
 * inside the remembered lookup: the IllegalArgumentException is logged, null is remembered, and
 * the local-owner branch inside the try supplies the model. Any other throwable becomes a Result
 * failure, which is logged and replaced by a model from the local owner resolved after the try.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity;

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

import cameraimages.ToStringHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.activities.screen.map.ActivityOverviewMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;

/**
 * Destination content for the activity overview map screen. It resolves the same
 * ActivityOverviewViewModel class as the overview destination, scoped to the back stack entry
 * of the parent graph's route (the overview's own, so the two share it).
 */
final class SingleActivityNavigationKt$singleActivityGraph$1$2
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Set once at construction and read only for getBackStackEntry with the parent graph's route.
     */
    public final NavHostController $navController;

    public SingleActivityNavigationKt$singleActivityGraph$1$2(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    /**
     * Returns Unit after emitting ActivityOverviewMapScreen; the Integer argument is only handed
     * to ToStringHelper.addParams.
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
            // With no parent graph the route is null, so the lookup is skipped and the local-owner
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
                // The lookup runs only when the slot still holds Composer.Companion.getEmpty() or
                // changed(entry) is true. A null from a failed lookup is remembered too, and
                // because null is not the empty marker, it is reused. Example: on the first
                // composition the route is missing, so null is stored; a recomposition with the
                // same entry then goes straight to the local owner without calling
                // getBackStackEntry again.
                boolean changed = gapComposer.changed(entry);
                Object remembered = gapComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    try {
                        remembered = navController.getBackStackEntry(route);
                    } catch (IllegalArgumentException e) {
                        // This uses the same message as the failure log after the try, but here
                        // the try carries on along its normal path.
                        Timber.e(ToStringHelper.add("Cannot resolve shared view model, reason = ", e));
                        remembered = null;
                    }
                    gapComposer.updateRememberedValue(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.endReplaceGroup();
                // A null entry skips the factory and viewModel calls, leaving sharedViewModel null
                // for the local-owner branch below.
                if (parentEntry != null) {
                gapComposer.startReplaceableGroup(1890788296);
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                // Here parentEntry is already known to be non-null, so the extras always come from
                // it.
                CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                sharedViewModel = ViewModelKt.viewModel(ActivityOverviewViewModel.class, parentEntry, null, factory, extras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
                }
            }
            gapComposer.endReplaceGroup();
            gapComposer.startReplaceGroup(1848672829);
            // Reached with null when the parent has no route, or when the lookup above failed and
            // remembered null.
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
                sharedViewModel = ViewModelKt.viewModel(ActivityOverviewViewModel.class, owner, null, factory, extras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
        } catch (Throwable t) {
            // Any other throwable, such as a missing local owner inside the try, is stored as a
            // Result failure in the same variable as a resolved model.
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
        ViewModel localViewModel = ViewModelKt.viewModel(ActivityOverviewViewModel.class, owner, null, factory, extras, composer, 0, 0);
        gapComposer.endReplaceableGroup();
        gapComposer.endReplaceableGroup();
        // Only a failure is swapped for the local model; a model resolved inside the try, from
        // either owner, is kept.
        if (sharedViewModel instanceof Result.Failure) {
            sharedViewModel = localViewModel;
        }
        gapComposer.endReplaceGroup();
        // The cast holds because every path that reaches this line leaves a model from a viewModel
        // call in the variable.
        ActivityOverviewMapScreenKt.ActivityOverviewMapScreen((ActivityOverviewViewModel) ((ViewModel) sharedViewModel), composer, 0);
        return Unit.INSTANCE;
    }
}
