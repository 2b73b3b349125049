/*
 * Renders the activity overview destination with an ActivityOverviewViewModel. It first tries the
 * model stored in the back stack entry whose route matches the parent graph of the current entry.
 * If that parent has no route, it uses the composition's local ViewModelStoreOwner instead. Any
 * throwable raised while resolving is caught, stored as a kotlin Result failure and logged through
 * Timber, and a model from the local owner then takes its place. The captured NavHostController is
 * the only state, and it is read only for the back stack lookup.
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

import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;

/**
 * Destination content for the activity overview screen. It keeps the nav host controller so the
 * ActivityOverviewViewModel can be scoped to the back stack entry of the parent graph's route rather than
 * only to the local owner.
 */
final class SingleActivityNavigationKt$singleActivityGraph$1$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Set once at construction; invoke reads it only to call getBackStackEntry with the parent
     * graph's route.
     */
    public final NavHostController $navController;

    public SingleActivityNavigationKt$singleActivityGraph$1$1(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    /**
     * Runs on each composition of the destination and returns Unit once ActivityOverviewScreen has
     * been emitted; the Integer argument is only handed to ToStringHelper.addParams.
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
        // The marker is taken before the try so the catch can end, with endToMarker, every group
        // opened inside it. A throw midway, for example from getBackStackEntry, then leaves only
        // the two outer groups for the end calls after the catch.
        int groupMarker = composer.getCurrentMarker();
        try {
            // A destination with no parent graph gives a null route, which also ends in the
            // local-owner branch.
            NavDestination destination = entry.getDestination().getParent();
            sharedViewModel = null;
            String route;
            if (destination != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            gapComposer.startReplaceGroup(1848673644);
            // A parent graph without a route skips the entry lookup. The model stays null, so the
            // local-owner branch below supplies it.
            if (route != null) {
                gapComposer.startReplaceGroup(5004770);
                // The lookup is remembered per entry. On the first composition the slot holds
                // Composer.Companion.getEmpty(), and on later ones the stored entry is reused
                // unless changed(entry) is true. So getBackStackEntry runs once per entry, not on
                // every recomposition.
                boolean changed = gapComposer.changed(entry);
                Object remembered = gapComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // getBackStackEntry throws IllegalArgumentException when no entry with this
                    // route is on the back stack; the catch below turns that into a failure, and
                    // the screen gets the local-owner model.
                    remembered = navController.getBackStackEntry(route);
                    gapComposer.updateRememberedValue(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.endReplaceGroup();
                gapComposer.startReplaceableGroup(1890788296);
                // Both the Hilt factory and the default creation extras come from the parent
                // entry, so the model is kept in that entry's ViewModelStore rather than in the
                // current destination's.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                sharedViewModel = ViewModelKt.viewModel(ActivityOverviewViewModel.class, parentEntry, null, factory, extras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
            gapComposer.startReplaceGroup(1848672829);
            // Still null only when the parent had no route; a throw above jumps to the catch and
            // skips this block.
            if (sharedViewModel == null) {
                gapComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Inside the try this throw becomes a Result failure, while the same check
                    // after the catch throws out of invoke.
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
            composer.endToMarker(groupMarker);
            // The failure is held in the same Object variable as a resolved model, so the code
            // after the catch tells the two apart by type alone.
            sharedViewModel = ResultKt.createFailure(t);
        }
        gapComposer.endReplaceGroup();
        Throwable error = sharedViewModel instanceof Result.Failure ? ((Result.Failure) sharedViewModel).exception : null;
        if (error != null) {
            Timber.e(ToStringHelper.add("Cannot resolve shared view model, reason = ", error));
        }
        // The local-owner model is resolved on every call, even when the shared one succeeded, and
        // it is used only when the try ended in a failure.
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
        // Example: the parent route is not on the back stack, so getBackStackEntry throws, the
        // catch stores a failure, the log records it, and here the local model replaces it.
        if (sharedViewModel instanceof Result.Failure) {
            sharedViewModel = localViewModel;
        }
        gapComposer.endReplaceGroup();
        // The default mask 2 sets bit 1, so the null second argument gives way to
        // ActivityOverviewScreen's own default.
        ActivityOverviewScreenKt.ActivityOverviewScreen((ActivityOverviewViewModel) ((ViewModel) sharedViewModel), null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
